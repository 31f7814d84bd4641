import java.util.Vector;

/**
 * "PK Boss": on its map it picks up the allowed ground items (scanEntries, isAllowed) and fights
 * (process, the attack routine, which the other modes reach through AutoSettings.controller).
 */
public final class PkBoss extends AutoBase {
  private static int[] constants;
  private int firstIndex;
  private int secondIndex;
  
  static {
    // isAllowed reads constants, so the table must be filled when the class loads, before any
    // filter check runs.
    initConstants();
  }

    public PkBoss(final int n) {
        super.init();
        this.targetMapId = n;
        this.targetZoneId = PkBoss.constants[0];
        this.moveOption = PkBoss.constants[1];
    }

    // Looks for a ground item near me that is worth picking up.
    @Override
    protected final boolean scanEntries() {
        final Char me = Char.myChar();
        // The item count is read again on every pass.
        for (int n = PkBoss.constants[1]; isLess(n, GameScreen.items.size()); ++n) {
            final GroundItem item = (GroundItem) GameScreen.items.elementAt(n);
            // An item qualifies only if its kind is allowed, its distance from me fits
            // constants[11], the bag takes it, and, when the pick mode is constants[12] or less,
            // its kind is checked.
            if (isAllowed(item.kind) && isLessOrEqual(MathUtils.distance(me.x, me.y, item.x, item.y), PkBoss.constants[11]) && (!isLessOrEqual(AutoSettings.currentPickMode(), PkBoss.constants[12]) || item.kind.checked) && AutoSettings.hasRoomFor(item.kind.id)) {
                // The first qualifying item ends the scan, so earlier items win. The character
                // walks to it and picks it up.
                Char.moveTo(item.x, item.y);
                Service.getInstance().pickItem(item.itemId);
                return PkBoss.constants[7] != 0;
            }
            if ("   ".length() < 0) {
                return ((0x8b ^ 0xa0 ^ (0x75 ^ 0x7d)) & (0x9b ^ 0x8c ^ (0x99 ^ 0xad) ^ -" ".length()) & 1) != 0;
            }
        }
        return PkBoss.constants[1] != 0;
    }

    protected final void attack() {
        process();
    }

    // Picks a mob or player target and a ready skill, then sends the attack.
    private void process() {
        Char me = Char.myChar();
        // Nothing happens while the task is paused.
        if (!AutoBase.isPaused()) {
            Mob focusMob = me.mobFocus;
            Char targetChar = me.charFocus;
            // In PK mode the char target is replaced when it is missing, on the friend list, or
            // not attackable. findTarget may still leave it null.
            if (AutoSettings.pkEnabled && (!isNotNull(targetChar)
                    || AutoSettings.isFriend(targetChar.name)
                    || !AutoBase.canAttack(me,
                    targetChar))) {
                targetChar = AutoBase.findTarget(me);
            }
            // A new mob is looked for when no target exists at all, the focus mob is inactive, or
            // more than 60000 ms have passed since lastAttackTime with a focus mob.
            if (isNull(targetChar) && !isNotNull(focusMob)
                    || isNotNull(focusMob) && (!focusMob.active || isPositive(compareLongs(System.currentTimeMillis()
                    - lastAttackTime,
                    60000L)))) {
                Vector mobList = GameScreen.mobs;
                // Takes the first match in list order, not the nearest. It must be non-null,
                // active, kind other than constants[13], hp above zero, and status nonzero and not
                // constants[7].
                int i = constants[1];
                Mob found;
                while (true) {
                    if (isGreaterOrEqual(i, mobList.size())) {
                        found = null;
                        if (((0xe ^ 0x54) & ~(0x9b ^ 0xc1)) <= -" ".length()) {
                            return;
                        }
                        break;
                    }
                    Mob candidate;
                    if (!isNotNull(candidate = (Mob) mobList.elementAt(i))
                            || !candidate.active
                            || !isNotEqual(candidate.kind,
                            constants[13])
                            || !isPositive(candidate.hp)
                            || !isNonZero(candidate.status)
                            || !isNotEqual(candidate.status,
                            constants[7])) {
                        i++;
                        if (" ".length() == "   ".length()) {
                            return;
                        }
                        continue;
                    }
                    found = candidate;
                    if ("  ".length() == 0) {
                        return;
                    }
                    break;
                }
                focusMob = found;
                // With no mob found, the zone changes after more than 60000 ms without attacking,
                // or after more than 10000 ms when not busy. For example, 15000 ms idle and not
                // busy changes the zone, while 15000 ms busy stays.
                if (isNull(found) && (!isNotPositive(compareLongs(System.currentTimeMillis()
                        - lastAttackTime,
                        60000L)) || isPositive(compareLongs(System.currentTimeMillis()
                        - lastAttackTime,
                        10000L)) && !isBusy())) {
                    AutoSettings.changeZone();
                    return;
                }
                selectMob(focusMob);
            }
            revive: {
                // The party branch runs only in a party, with job id constants[6] and hp above
                // zero. It uses the first skill of type constants[14]. If that skill is cooling
                // down or no member is dead, revive is left and normal attacking continues.
                if (isPositive(GameScreen.partyMembers.size())
                        && isEqual(me.job.id,
                        constants[6])
                        && isPositive(me.hp)) {
                    int i = constants[1];
                    do {
                        if (!isLess(i,
                                me.skills.size())) {
                            break revive;
                        }
                        ExpiryCheck skill;
                        if (isNotNull(skill = (ExpiryCheck) me.skills.elementAt(i))
                                && isEqual(skill.template.type,
                                constants[14])) {
                            if (!skill.isActive()) {
                                int i1 = constants[1];
                                while (isLess(i1,
                                        GameScreen.partyMembers.size())) {
                                    DataProcessor member;
                                    // A member counts as dead when it is not me, its character is
                                    // known and its hp is at or below zero.
                                    if (isNotEqual((member = (DataProcessor) GameScreen.partyMembers.elementAt(i1)).index,
                                            me.charId)
                                            && isNotNull(member.source)
                                            && isNotPositive(member.source.hp)) {
                                        Char body = member.source;
                                        // Walks to the body only when it is more than
                                        // constants[15] away on either axis.
                                        if (!isLessOrEqual(Math.abs(me.x
                                                - body.x),
                                                constants[15])
                                                || isGreater(Math.abs(me.y
                                                - body.y),
                                                constants[15])) {
                                            Char.moveTo(body.x,
                                                    body.y);
                                        }
                                        // The pauses give the move and target selection time
                                        // before the skill is pressed. The return ends this pass
                                        // after one revive.
                                        AutoBase.sleep(500L);
                                        Service.getInstance()
                                                .selectCharTarget(member.index);
                                        // Stamping startTime makes isActive and the
                                        // cooldown checks treat this skill as just used.
                                        skill.startTime = System.currentTimeMillis();
                                        skill.ready = constants[7]
                                                != 0;
                                        me.selectSkill(GameScreen.skillSlots[skill.template.id],
                                                constants[1]);
                                        AutoBase.sleep(1000L);
                                        return;
                                    }
                                    i1++;
                                    if (((0x14 ^ 0x70 ^ (0x16 ^ 0x59)) & (0xf0 ^ 0x93 ^ (0x33 ^ 0x7b) ^ -" ".length()))
                                            > 0) {
                                        return;
                                    }
                                }
                            }
                            break revive;
                        }
                        i++;
                    } while (" ".length() != 0);
                    return;
                }
            }
            if (isNotNull(AutoBase.currentSkill)) {
                ExpiryCheck skill;
                // A substitute is searched only while the current skill is cooling down and
                // autoSkill is on. A skill qualifies once at most 300 ms of its cooldown remains.
                // For example, with coolDown 1000 used 750 ms ago, 750 >= 700 makes it eligible.
                // If none qualifies, the cooling skill is sent anyway.
                if ((skill = AutoBase.currentSkill)
                        .isActive()
                        && AutoSettings.autoSkill) {
                    int i = constants[1];
                    while (isLess(i,
                            me.skills.size())) {
                        nextSkill: {
                            ExpiryCheck candidateSkill;
                            if (isNotNull(candidateSkill = (ExpiryCheck) me.skills.elementAt(i))
                                    && isNonNegative(compareLongs(System.currentTimeMillis()
                                    - candidateSkill.startTime,
                                    candidateSkill.total
                                    - 300L))) {
                                useIt: {
                                    if (isEqual(candidateSkill.template.type,
                                            constants[12])) {
                                        // Buff-type gates: summon ids in [constants[16],
                                        // constants[17]] only with no summon and autoSummon on. Id
                                        // constants[18] only with autoBuff. Id constants[19] only
                                        // when autoHeal is on and hp is below healPercent of max.
                                        // Id constants[6] only with autoHeal.
                                        if ((isNull(me.summon)
                                                && AutoSettings.features[AutoSettings.AUTO_SUMMON]
                                                || !isGreaterOrEqual(candidateSkill.template.id,
                                                constants[16])
                                                || isGreater(candidateSkill.template.id,
                                                constants[17]))
                                                && (AutoSettings.features[AutoSettings.AUTO_BUFF]
                                                || isNotEqual(candidateSkill.template.id,
                                                constants[18]))
                                                && (!isEqual(candidateSkill.template.id,
                                                constants[19])
                                                || isLess(me.hp,
                                                me.maxHp
                                                * AutoSettings.healPercent
                                                / constants[11])
                                                && AutoSettings.autoHeal)
                                                && (!isEqual(candidateSkill.template.id,
                                                constants[6])
                                                || AutoSettings.autoHeal)) {
                                            // Effect times are kept in whole seconds, so the clock
                                            // is cut to seconds here. Remaining time is duration
                                            // minus (now minus startTime). For example, duration
                                            // 60 started 50 seconds ago leaves 10.
                                            int i1 = (int) (System.currentTimeMillis() / 1000L);
                                            int i2 = constants[1];
                                            while (true) {
                                                if (!isLess(i2,
                                                        me.effects.size())) {
                                                    break useIt;
                                                }
                                                Effect effect;
                                                // The buff is skipped if an effect of the same type
                                                // is already on with at least constants[12] seconds
                                                // left. Skill constants[20] also counts effect
                                                // constants[21] as a match. With no such effect, the
                                                // loop leaves through useIt and the skill is used.
                                                if (isNotNull(effect = (Effect) me.effects.elementAt(i2))
                                                        && (!isNotEqual(effect.template.type,
                                                        candidateSkill.template.effectType)
                                                        || isEqual(candidateSkill.template.id,
                                                        constants[20])
                                                        && isEqual(effect.template.id,
                                                        constants[21]))
                                                        && !isLess(effect.duration
                                                        - (i1
                                                        - effect.startTime),
                                                        constants[12])) {
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                i2++;
                                                if (-(0 ^ 4) > 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        break nextSkill;
                                    }
                                    // A constants[22]-type skill on a mob with effectFlag 0 and hp
                                    // above maxHp/constants[12] is used directly. The exception is
                                    // id constants[14], which needs autoRecover and low hp.
                                    if (isEqual(candidateSkill.template.type,
                                            constants[22]) && isNotNull(focusMob)
                                            && isZero(focusMob.effectFlag)
                                            && isGreater(focusMob.hp,
                                            focusMob.maxHp
                                            / constants[12])) {
                                        if (isEqual(candidateSkill.template.id,
                                                constants[14])) {
                                            if (!AutoSettings.autoRecover
                                                    || !isLess(me.hp,
                                                    me.maxHp
                                                    * AutoSettings.healPercent
                                                    / constants[11])) {
                                                break nextSkill;
                                            }
                                            if ("  ".length() >= (0xb ^ 0xf)) {
                                                return;
                                            }
                                        }
                                    } else if (isNotEqual(candidateSkill.template.id,
                                            constants[21])
                                            && isNotEqual(candidateSkill.template.id,
                                            constants[3])
                                            && isNotEqual(candidateSkill.template.id,
                                            constants[23])
                                            && isNotEqual(candidateSkill.template.id,
                                            constants[24])
                                            && !isEqual(candidateSkill.template.id,
                                            constants[25]) || !isNotNull(focusMob)
                                            || isZero(focusMob.effectFlag)
                                            && !isGreaterOrEqual(focusMob.hp,
                                            focusMob.maxHp
                                            / constants[12])
                                            || (!isNotEqual(candidateSkill.template.id,
                                            constants[21])
                                            || isEqual(candidateSkill.template.id,
                                            constants[3]))
                                            && focusMob.stunned
                                            || (!isNotEqual(candidateSkill.template.id,
                                            constants[23])
                                            || isEqual(candidateSkill.template.id,
                                            constants[24]))
                                            && !focusMob.bound
                                            || isEqual(candidateSkill.template.id,
                                            constants[25])
                                            && !focusMob.marked) {
                                        break nextSkill;
                                    }
                                }
                                skill = candidateSkill;
                                // Short pause after switching to the substitute skill.
                                AutoBase.sleep(500L);
                                break;
                            }
                        }
                        i++;
                        if ("  ".length() == ((0x6f ^ 0x3f) & ~(0x43 ^ 0x13))) {
                            return;
                        }
                    }
                }
                // The skill id is sent before the buff or attack so the server applies the right
                // skill.
                Service.getInstance()
                        .selectSkill(skill.template.id);
                if (isEqual(skill.template.type,
                        constants[12])) {
                    Service.getInstance()
                            .sendBuff();
                    if ((128 + 38 - 51 + 76 ^ 37 + 82 - -58 + 10) < 0) {
                        return;
                    }
                } else if (AutoSettings.pkEnabled && isNotNull(targetChar)
                        && !AutoBase.isSafe(targetChar)
                        && AutoBase.canAttack(me,
                        targetChar)) {
                    int rangeX = skill.getBase();
                    int rangeY = skill.getDelta();
                    // The attack lists are shared statics, so they are cleared before each attack.
                    // The primary target is added first so it is always in the packet even when
                    // skill.getLimit() is small.
                    AutoBase.attackMobs.removeAllElements();
                    AutoBase.attackChars.removeAllElements();
                    AutoBase.attackChars.addElement(targetChar);
                    int i2 = constants[1];
                    // Chars and mobs share the skill.getLimit() cap. In this branch chars fill
                    // first, while the mob attack below fills mobs first.
                    while (isLess(i2,
                            GameScreen.chars.size())
                            && isLess(AutoBase.attackMobs.size()
                            + AutoBase.attackChars.size(),
                            skill.getLimit())) {
                        Char other;
                        // Another char joins when alive, not in the three excluded statuses, and
                        // not the main target. It also needs a PK relation: either side has pkType
                        // constants[22], both have constants[7], a challenge or enemy id matches,
                        // or it is challenging me. It must not be ignored and must sit inside the
                        // range box around the target. For example, target.x 100 with rangeX 50
                        // accepts x in [50, 150].
                        if (isPositive((other = (Char) GameScreen.chars.elementAt(i2)).hp)
                                && isNotEqual(other.status,
                                constants[26])
                                && isNotEqual(other.status,
                                constants[27])
                                && isNotEqual(other.status,
                                constants[19]) && !other.equals(targetChar)
                                && (!isNotEqual(other.pkType,
                                constants[22])
                                || !isNotEqual(me.pkType,
                                constants[22])
                                || isEqual(other.pkType,
                                constants[7])
                                && !isNotEqual(me.pkType,
                                constants[7])
                                || isNonNegative(me.challengeId)
                                && !isNotEqual(me.challengeId,
                                other.charId)
                                || isNonNegative(me.enemyId)
                                && !isNotEqual(me.enemyId,
                                other.charId)
                                || isEqual(other.challengeId,
                                me.charId))
                                && !AutoSettings.isIgnored(other.name)
                                && isLessOrEqual(targetChar.x
                                - rangeX,
                                other.x)
                                && isLessOrEqual(other.x,
                                targetChar.x
                                + rangeX)
                                && isLessOrEqual(targetChar.y
                                - rangeY,
                                other.y)
                                && isLessOrEqual(other.y,
                                targetChar.y
                                + rangeY)) {
                            AutoBase.attackChars.addElement(other);
                        }
                        i2++;
                        if (((0x51 ^ 0x15) & ~(0x1c ^ 0x58)) > 0) {
                            return;
                        }
                    }
                    int i3 = constants[1];
                    while (isLess(i3,
                            GameScreen.mobs.size())
                            && isLess(AutoBase.attackMobs.size()
                            + AutoBase.attackChars.size(),
                            skill.getLimit())) {
                        Mob nearMob;
                        if (isNonZero((nearMob = (Mob) GameScreen.mobs.elementAt(i3)).status)
                                && isNotEqual(nearMob.status,
                                constants[7])
                                && nearMob.active
                                && isLessOrEqual(targetChar.x
                                - rangeX,
                                nearMob.x)
                                && isLessOrEqual(nearMob.x,
                                targetChar.x
                                + rangeX)
                                && isLessOrEqual(targetChar.y
                                - rangeY,
                                nearMob.y)
                                && isLessOrEqual(nearMob.y,
                                targetChar.y
                                + rangeY)) {
                            AutoBase.attackMobs.addElement(nearMob);
                        }
                        i3++;
                        if (((0xac ^ 0x8b) & ~(0x21 ^ 6)) > ((0xc5 ^ 0x9b) & ~(0xce ^ 0x90))) {
                            return;
                        }
                    }
                    Service.getInstance()
                            .sendAttack(AutoBase.attackMobs,
                            AutoBase.attackChars,
                            constants[12]);
                    if ("   ".length() == 0) {
                        return;
                    }
                } else {
                    // The mob attack needs an active focus mob with nonzero status and positive
                    // hp. Otherwise nothing is sent this pass.
                    if (!isNotNull(focusMob) || !isNotNull(focusMob)
                            || !focusMob.active
                            || !isNonZero(focusMob.status)
                            || isNotPositive(focusMob.hp)) {
                        return;
                    }
                    // For skill types constants[7] and constants[22], the mob is reselected when
                    // farther than range plus constants[28] on either axis. Distance is measured
                    // to the mob's base position, not its current x and y.
                    if ((!isNotEqual(skill.template.type,
                            constants[7])
                            || isEqual(skill.template.type,
                            constants[22]))
                            && (!isLessOrEqual(MathUtils.absolute(me.x
                            - focusMob.baseX),
                            skill.getBase()
                            + constants[28])
                            || isGreater(MathUtils.absolute(me.y
                            - focusMob.baseY),
                            skill.getDelta()
                            + constants[28]))) {
                        selectMob(focusMob);
                    }
                    int rangeX = skill.getBase();
                    int rangeY = skill.getDelta();
                    AutoBase.attackMobs.removeAllElements();
                    AutoBase.attackChars.removeAllElements();
                    AutoBase.attackMobs.addElement(focusMob);
                    int i2 = constants[1];
                    while (isLess(i2,
                            GameScreen.mobs.size())
                            && isLess(AutoBase.attackMobs.size()
                            + AutoBase.attackChars.size(),
                            skill.getLimit())) {
                        Mob nearMob;
                        // Extra mobs must lie within constants[11] horizontally and constants[15]
                        // vertically of the focus mob's base position, independent of the skill's
                        // range.
                        if (isNonZero((nearMob = (Mob) GameScreen.mobs.elementAt(i2)).status)
                                && isNotEqual(nearMob.status,
                                constants[7]) && !nearMob.equals(focusMob)
                                && nearMob.active
                                && isLessOrEqual(focusMob.baseX
                                - constants[11],
                                nearMob.baseX)
                                && isLessOrEqual(nearMob.baseX,
                                focusMob.baseX
                                + constants[11])
                                && isLessOrEqual(focusMob.baseY
                                - constants[15],
                                nearMob.baseY)
                                && isLessOrEqual(nearMob.baseY,
                                focusMob.baseY
                                + constants[15])) {
                            AutoBase.attackMobs.addElement(nearMob);
                        }
                        i2++;
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    }
                    int i3 = constants[1];
                    while (isLess(i3,
                            GameScreen.chars.size())
                            && isLess(AutoBase.attackMobs.size()
                            + AutoBase.attackChars.size(),
                            skill.getLimit())) {
                        Char other;
                        // Chars near the focus mob follow the same eligibility rules as in the PK
                        // branch, boxed by skill range around the mob's current position.
                        if (isPositive((other = (Char) GameScreen.chars.elementAt(i3)).hp)
                                && isNotEqual(other.status,
                                constants[26])
                                && isNotEqual(other.status,
                                constants[27])
                                && isNotEqual(other.status,
                                constants[19])
                                && (!isNotEqual(other.pkType,
                                constants[22])
                                || !isNotEqual(me.pkType,
                                constants[22])
                                || isEqual(other.pkType,
                                constants[7])
                                && !isNotEqual(me.pkType,
                                constants[7])
                                || isNonNegative(me.challengeId)
                                && !isNotEqual(me.challengeId,
                                other.charId)
                                || isNonNegative(me.enemyId)
                                && !isNotEqual(me.enemyId,
                                other.charId)
                                || isEqual(other.challengeId,
                                me.charId))
                                && !AutoSettings.isIgnored(other.name)
                                && isLessOrEqual(focusMob.x
                                - rangeX,
                                other.x)
                                && isLessOrEqual(other.x,
                                focusMob.x
                                + rangeX)
                                && isLessOrEqual(focusMob.y
                                - rangeY,
                                other.y)
                                && isLessOrEqual(other.y,
                                focusMob.y
                                + rangeY)) {
                            AutoBase.attackChars.addElement(other);
                        }
                        i3++;
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    Service.getInstance()
                            .sendAttack(AutoBase.attackMobs,
                            AutoBase.attackChars,
                            constants[7]);
                }
                // The cooldown is stamped only when the full cooldown has passed. A substitute
                // picked up to 300 ms early keeps its old startTime, so the next pass still sees
                // it as nearly ready.
                if (isNonNegative(compareLongs(System.currentTimeMillis()
                        - skill.startTime,
                        skill.total))) {
                    skill.startTime = System.currentTimeMillis();
                    skill.ready = constants[7]
                            != 0;
                    // The skill bar is updated only when hideSkillBar is off.
                    if (!AutoSettings.hideSkillBar) {
                        me.selectSkill(GameScreen.skillSlots[skill.template.id],
                                constants[1]);
                    }
                }
                // lastAttackTime feeds the 60000 ms and 10000 ms idle checks above.
                lastAttackTime = System.currentTimeMillis();
                // Skill constants[19] is followed by a longer 2000 ms wait.
                if (isEqual(skill.template.id,
                        constants[19])) {
                    AutoBase.sleep(2000L);
                }
            }
        }
    }
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }
  
  private static int compareLongs(long a, long b) {
    return (a < b) ? -1 : ((a == b) ? 0 : 1);
  }
  
  private static boolean isLessOrEqual(int a, int b) {
    return (a <= b);
  }
  
  private static boolean isGreaterOrEqual(int a, int b) {
    return (a >= b);
  }
  
  private static boolean isEqual(int a, int b) {
    return (a == b);
  }
  
  private static boolean isNonNegative(int a) {
    return (a >= 0);
  }
  
  /**
   * Every path returns either constants[7] (true) or constants[1] (false). Checks run in order
   * and the first match decides, so reordering them changes results.
   */
  private static boolean isAllowed(Template item) {
    if (isEqual(item.type, constants[2])) {
      return constants[1] != 0;
    } 
    if (isGreater(item.type, constants[3]) && isGreater(item.type, constants[4])) {
      if (isEqual(item.type, constants[5])) {
        if (isGreaterOrEqual(item.level, constants[6])) {
          return constants[7] != 0;
        } 
        return constants[1] != 0;
      } 
      // Special is tested before excluded, so a special item at or above constants[8] passes
      // even when it is also excluded.
      if (item.isSpecial()) {
        if (isGreaterOrEqual(item.level, constants[8])) {
          return constants[7] != 0;
        } 
        return constants[1] != 0;
      } 
      if (item.isExcluded()) {
        return constants[1] != 0;
      } 
      // This is only reached by items that are neither special nor excluded.
      if (isEqual(item.type, constants[9])) {
        // rejected unless the amount is large enough and the description is not an event item
        if (!isGreater(item.amount, constants[10])
            || item.description.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n")
            || item.description.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n")) {
          return constants[1] != 0;
        }
        // The name rule applies only after the amount and description checks have passed; other
        // names fall through to accept.
        if (item.name.startsWith("S\u00e1ch v\u00f5 c\u00f4ng")) {
          if (isEqual(item.level, constants[11])) {
            return constants[7] != 0;
          }
          return constants[1] != 0;
        }
      } 
      return constants[7] != 0;
    } 
    return constants[1] != 0;
  }
  
  private static boolean isLess(int a, int b) {
    return (a < b);
  }
  
  public final String toString() {
    return "PK Boss";
  }
  
  private static boolean isNull(Object o) {
    return (o == null);
  }
  
  private static boolean isPositive(int a) {
    return (a > 0);
  }
  
  private static void initConstants() {
    constants = new int[32];
    constants[0] = -"  ".length();
    // Both operands XOR to the same value, so x & ~x gives 0, read as false.
    constants[1] = (0x81 ^ 0x96) & ~(0x5f ^ 0x48);
    constants[2] = 0x33 ^ 0x20;
    constants[3] = 0xb8 ^ 0xa2 ^ (0x3b ^ 0x31);
    constants[4] = 141 + 95 - 75 + 5 ^ 64 + 58 - 114 + 175;
    constants[5] = 0x24 ^ 0x3E;
    constants[6] = 0x2c ^ 0xc ^ (0x83 ^ 0xa5);
    // " ".length() gives 1, read as true.
    constants[7] = " ".length();
    constants[8] = 0xf ^ 0x21 ^ (0xf3 ^ 0x9b);
    constants[9] = 0x6b ^ 0x30 ^ (0x64 ^ 0x24);
    constants[10] = 26 + 202 - 20 + 23 ^ 109 + 135 - 146 + 95;
    constants[11] = 0x7C ^ 0x18;
    constants[12] = "  ".length();
    constants[13] = (0x42 ^ 0x4B) + " ".length() - -(113 + 32 - 13 + 37) + (0x94 ^ 0xb8);
    constants[14] = 7 ^ 0x3d ^ (0x6a ^ 0x54);
    constants[15] = 0xA7 ^ 0x95;
    constants[16] = 0x1C ^ 0x5F;
    constants[17] = 188 + 6 - 95 + 145 ^ 3 + 77 - -13 + 95;
    constants[18] = 74 + 97 - 151 + 116 ^ 64 + 99 - 126 + 114;
    constants[19] = 0xa2 ^ 0x80 ^ (4 ^ 0x29);
    constants[20] = 122 + 80 - 48 + 30 ^ 67 + 57 - 104 + 110;
    constants[21] = 94 + 77 - 7 + 3 ^ 56 + 100 - 1 + 5;
    constants[22] = "   ".length();
    constants[23] = 0x10 ^ 9;
    constants[24] = 0xAA ^ 0x88;
    constants[25] = 0x1e ^ 8 ^ (0xb7 ^ 0x8a);
    constants[26] = 0x71 ^ 0x67 ^ (0xa6 ^ 0xbe);
    constants[27] = 0x21 ^ 0x18 ^ (0x99 ^ 0xa5);
    constants[28] = 0x56 ^ 0x48;
    constants[29] = -" ".length();
    constants[30] = 0x1f ^ 5 ^ (0x52 ^ 0x55);
    constants[31] = 0xa2 ^ 0xb7;
  }
}
