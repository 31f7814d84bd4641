public final class TaskRunner extends BaseTask {
    /**
     * Fixed ids and limits are read from this table by index throughout.
     */
    private static int[] constants;

    // Picks a mob or player target and a ready skill, then sends the attack.
    private void process() {
        Char me = Char.myChar();
        // Nothing happens while the task is paused.
        if (isZero(BaseTask.isPaused()
                ? 1 : 0)) {
            Mob focusMob = me.mobFocus;
            Char targetChar = me.charFocus;
            // In PK mode the char target is replaced when it is missing, on the friend list, or
            // not attackable. findTarget may still leave it null.
            if (isNonZero(Auto.pkEnabled
                    ? 1 : 0) && (!isNotNull(targetChar)
                    || !isZero(Auto.isFriend(targetChar.name)
                    ? 1 : 0)
                    || isZero(BaseTask.canAttack(me,
                    targetChar) ? 1 : 0))) {
                targetChar = BaseTask.findTarget(me);
            }
            // A new mob is looked for when no target exists at all, the focus mob is inactive, or
            // more than 60000 ms have passed since lastAttackTime.
            if (isNull(targetChar) && !isNotNull(focusMob)
                    || !isNonZero(focusMob.active
                    ? 1 : 0) || isPositive(compareLongs(System.currentTimeMillis()
                    - lastAttackTime,
                    60000L))) {
                MyVector mobList = GameScreen.mobs;
                // Takes the first match in list order, not the nearest. It must be non-null,
                // active, kind other than constants[13], hp above zero, and status nonzero and not
                // constants[7].
                int i = constants[1];
                Mob found;
                while (true) {
                    if (isGreaterOrEqual(i, mobList.size())) {
                        found = null;
                        "".length();
                        if (((0xe ^ 0x54) & ~(0x9b ^ 0xc1)) <= -" ".length()) {
                            return;
                        }
                        break;
                    }
                    Mob candidate;
                    if (!isNotNull(candidate = (Mob) mobList.elementAt(i))
                            || !isNonZero(candidate.active
                            ? 1 : 0)
                            || !isNotEqual(candidate.kind,
                            constants[13])
                            || !isPositive(candidate.hp)
                            || !isNonZero(candidate.status)
                            || !isNotEqual(candidate.status,
                            constants[7])) {
                        i++;
                        "".length();
                        if (" ".length() == "   ".length()) {
                            return;
                        }
                        continue;
                    }
                    found = candidate;
                    "".length();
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
                        10000L)) && isZero(isBusy() ? 1 : 0))) {
                    Auto.changeZone();
                    return;
                }
                selectMob(focusMob);
            }
            l2: {
                // The party branch runs only in a party, with job id constants[6] and hp above
                // zero. It uses the first skill of type constants[14]. If that skill is cooling
                // down or no member is dead, l2 is left and normal attacking continues.
                if (isPositive(GameScreen.partyMembers.size())
                        && isEqual(me.job.id,
                        constants[6])
                        && isPositive(me.hp)) {
                    int i = constants[1];
                    do {
                        if (!isLess(i,
                                me.skills.size())) {
                            break l2;
                        }
                        Skill skill;
                        if (isNotNull(skill = (Skill) me.skills.elementAt(i))
                                && isEqual(skill.template.type,
                                constants[14])) {
                            if (isZero(skill.isCoolingDown()
                                    ? 1 : 0)) {
                                int i1 = constants[1];
                                while (isLess(i1,
                                        GameScreen.partyMembers.size())) {
                                    PartyMember member;
                                    // A member counts as dead when it is not me, its character is
                                    // known and its hp is at or below zero.
                                    if (isNotEqual((member = (PartyMember) GameScreen.partyMembers.elementAt(i1)).charId,
                                            me.charId)
                                            && isNotNull(member.character)
                                            && isNotPositive(member.character.hp)) {
                                        Char body = member.character;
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
                                            "".length();
                                        }
                                        // The pauses give the move and target selection time
                                        // before the skill is pressed. The return ends this pass
                                        // after one revive.
                                        Utils.sleep(500L);
                                        Service.getInstance()
                                                .selectCharTarget(member.charId);
                                        // Stamping lastUseTime makes isCoolingDown and the
                                        // cooldown checks treat this skill as just used.
                                        skill.lastUseTime = System.currentTimeMillis();
                                        skill.justUsed = constants[7]
                                                != 0;
                                        me.selectSkill(GameScreen.skillSlots[skill.template.id],
                                                constants[1]);
                                        Utils.sleep(1000L);
                                        return;
                                    }
                                    i1++;
                                    "".length();
                                    if (((0x14 ^ 0x70 ^ (0x16 ^ 0x59)) & (0xf0 ^ 0x93 ^ (0x33 ^ 0x7b) ^ -" ".length()))
                                            > 0) {
                                        return;
                                    }
                                }
                            }
                            break l2;
                        }
                        i++;
                        "".length();
                    } while (" ".length() != 0);
                    return;
                }
            }
            if (isNotNull(BaseTask.currentSkill)) {
                Skill skill;
                // A substitute is searched only while the current skill is cooling down and
                // autoSkill is on. A skill qualifies once at most 300 ms of its cooldown remains.
                // For example, with coolDown 1000 used 750 ms ago, 750 >= 700 makes it eligible.
                // If none qualifies, the cooling skill is sent anyway.
                if (isNonZero((skill = BaseTask.currentSkill)
                        .isCoolingDown()
                        ? 1 : 0)
                        && isNonZero(Char.autoSkill
                        ? 1 : 0)) {
                    int i = constants[1];
                    while (isLess(i,
                            me.skills.size())) {
                        l4: {
                            Skill candidateSkill;
                            if (isNotNull(candidateSkill = (Skill) me.skills.elementAt(i))
                                    && isNonNegative(compareLongs(System.currentTimeMillis()
                                    - candidateSkill.lastUseTime,
                                    candidateSkill.coolDown
                                    - 300L))) {
                                l5: {
                                    if (isEqual(candidateSkill.template.type,
                                            constants[12])) {
                                        // Buff-type gates: summon ids in [constants[16],
                                        // constants[17]] only with no summon and autoSummon on. Id
                                        // constants[18] only with autoBuff. Id constants[19] only
                                        // when autoHeal is on and hp is below healPercent of max.
                                        // Id constants[6] only with autoHeal.
                                        if ((isNull(me.summon)
                                                && !isZero(Char.autoSummon
                                                ? 1 : 0)
                                                || !isGreaterOrEqual(candidateSkill.template.id,
                                                constants[16])
                                                || isGreater(candidateSkill.template.id,
                                                constants[17]))
                                                && (!isZero(Char.autoBuff
                                                ? 1 : 0)
                                                || isNotEqual(candidateSkill.template.id,
                                                constants[18]))
                                                && (!isEqual(candidateSkill.template.id,
                                                constants[19])
                                                || isLess(me.hp,
                                                me.maxHp
                                                * Char.healPercent
                                                / constants[11])
                                                && isNonZero(me.autoHeal
                                                ? 1 : 0))
                                                && (!isEqual(candidateSkill.template.id,
                                                constants[6])
                                                || isNonZero(me.autoHeal
                                                ? 1 : 0))) {
                                            // Effect times are kept in whole seconds, so the clock
                                            // is cut to seconds here. Remaining time is duration
                                            // minus (now minus startTime). For example, duration
                                            // 60 started 50 seconds ago leaves 10.
                                            int i1 = (int) (System.currentTimeMillis() / 1000L);
                                            int i2 = constants[1];
                                            while (true) {
                                                if (!isLess(i2,
                                                        me.effects.size())) {
                                                    break l5;
                                                }
                                                Effect effect;
                                                // The buff is skipped if an effect of the same type
                                                // is already on with at least constants[12] seconds
                                                // left. Skill constants[20] also counts effect
                                                // constants[21] as a match. With no such effect, the
                                                // loop leaves through l5 and the skill is used.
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
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                i2++;
                                                "".length();
                                                if (-(0 ^ 4) > 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        break l4;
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
                                            if (!isNonZero(Char.autoRecover
                                                    ? 1 : 0)
                                                    || !isLess(me.hp,
                                                    me.maxHp
                                                    * Char.healPercent
                                                    / constants[11])) {
                                                break l4;
                                            }
                                            "".length();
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
                                            && !isZero(focusMob.stunned
                                            ? 1 : 0)
                                            || (!isNotEqual(candidateSkill.template.id,
                                            constants[23])
                                            || isEqual(candidateSkill.template.id,
                                            constants[24]))
                                            && !isNonZero(focusMob.bound
                                            ? 1 : 0)
                                            || isEqual(candidateSkill.template.id,
                                            constants[25])
                                            && isZero(focusMob.marked
                                            ? 1 : 0)) {
                                        break l4;
                                    }
                                }
                                skill = candidateSkill;
                                // Short pause after switching to the substitute skill.
                                Utils.sleep(500L);
                                break;
                            }
                        }
                        i++;
                        "".length();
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
                    "".length();
                    if ((128 + 38 - 51 + 76 ^ 37 + 82 - -58 + 10) < 0) {
                        return;
                    }
                } else if (isNonZero(Auto.pkEnabled
                        ? 1 : 0) && isNotNull(targetChar)
                        && isZero(BaseTask.isSafe(targetChar)
                        ? 1 : 0)
                        && isNonZero(BaseTask.canAttack(me,
                        targetChar) ? 1 : 0)) {
                    int i = skill.rangeX;
                    int i1 = skill.rangeY;
                    // The attack lists are shared statics, so they are cleared before each attack.
                    // The primary target is added first so it is always in the packet even when
                    // maxTargets is small.
                    BaseTask.attackMobs.removeAllElements();
                    BaseTask.attackChars.removeAllElements();
                    BaseTask.attackChars.addElement(targetChar);
                    int i2 = constants[1];
                    // Chars and mobs share the skill.maxTargets cap. In this branch chars fill
                    // first, while the mob attack below fills mobs first.
                    while (isLess(i2,
                            GameScreen.chars.size())
                            && isLess(BaseTask.attackMobs.size()
                            + BaseTask.attackChars.size(),
                            skill.maxTargets)) {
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
                                constants[19]) && isZero(other.equals(targetChar) ? 1 : 0)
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
                                && isZero(Auto.isIgnored(other.name)
                                ? 1 : 0)
                                && isLessOrEqual(targetChar.x
                                - i,
                                other.x)
                                && isLessOrEqual(other.x,
                                targetChar.x
                                + i)
                                && isLessOrEqual(targetChar.y
                                - i1,
                                other.y)
                                && isLessOrEqual(other.y,
                                targetChar.y
                                + i1)) {
                            BaseTask.attackChars.addElement(other);
                        }
                        i2++;
                        "".length();
                        if (((0x51 ^ 0x15) & ~(0x1c ^ 0x58)) > 0) {
                            return;
                        }
                    }
                    int i3 = constants[1];
                    while (isLess(i3,
                            GameScreen.mobs.size())
                            && isLess(BaseTask.attackMobs.size()
                            + BaseTask.attackChars.size(),
                            skill.maxTargets)) {
                        Mob nearMob;
                        if (isNonZero((nearMob = (Mob) GameScreen.mobs.elementAt(i3)).status)
                                && isNotEqual(nearMob.status,
                                constants[7])
                                && isNonZero(nearMob.active
                                ? 1 : 0)
                                && isLessOrEqual(targetChar.x
                                - i,
                                nearMob.x)
                                && isLessOrEqual(nearMob.x,
                                targetChar.x
                                + i)
                                && isLessOrEqual(targetChar.y
                                - i1,
                                nearMob.y)
                                && isLessOrEqual(nearMob.y,
                                targetChar.y
                                + i1)) {
                            BaseTask.attackMobs.addElement(nearMob);
                        }
                        i3++;
                        "".length();
                        if (((0xac ^ 0x8b) & ~(0x21 ^ 6)) > ((0xc5 ^ 0x9b) & ~(0xce ^ 0x90))) {
                            return;
                        }
                    }
                    Service.getInstance()
                            .sendAttack(BaseTask.attackMobs,
                            BaseTask.attackChars,
                            constants[12]);
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                } else {
                    // The mob attack needs an active focus mob with nonzero status and positive
                    // hp. Otherwise nothing is sent this pass.
                    if (!isNotNull(focusMob) || !isNotNull(focusMob)
                            || !isNonZero(focusMob.active
                            ? 1 : 0)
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
                            && (!isLessOrEqual(MathUtils.abs(me.x
                            - focusMob.baseX),
                            skill.rangeX
                            + constants[28])
                            || isGreater(MathUtils.abs(me.y
                            - focusMob.baseY),
                            skill.rangeY
                            + constants[28]))) {
                        selectMob(focusMob);
                    }
                    int i = skill.rangeX;
                    int i1 = skill.rangeY;
                    BaseTask.attackMobs.removeAllElements();
                    BaseTask.attackChars.removeAllElements();
                    BaseTask.attackMobs.addElement(focusMob);
                    int i2 = constants[1];
                    while (isLess(i2,
                            GameScreen.mobs.size())
                            && isLess(BaseTask.attackMobs.size()
                            + BaseTask.attackChars.size(),
                            skill.maxTargets)) {
                        Mob nearMob;
                        // Extra mobs must lie within constants[11] horizontally and constants[15]
                        // vertically of the focus mob's base position, independent of the skill's
                        // range.
                        if (isNonZero((nearMob = (Mob) GameScreen.mobs.elementAt(i2)).status)
                                && isNotEqual(nearMob.status,
                                constants[7]) && isZero(nearMob.equals(focusMob) ? 1 : 0)
                                && isNonZero(nearMob.active
                                ? 1 : 0)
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
                            BaseTask.attackMobs.addElement(nearMob);
                        }
                        i2++;
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    }
                    int i3 = constants[1];
                    while (isLess(i3,
                            GameScreen.chars.size())
                            && isLess(BaseTask.attackMobs.size()
                            + BaseTask.attackChars.size(),
                            skill.maxTargets)) {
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
                                && isZero(Auto.isIgnored(other.name)
                                ? 1 : 0)
                                && isLessOrEqual(focusMob.x
                                - i,
                                other.x)
                                && isLessOrEqual(other.x,
                                focusMob.x
                                + i)
                                && isLessOrEqual(focusMob.y
                                - i1,
                                other.y)
                                && isLessOrEqual(other.y,
                                focusMob.y
                                + i1)) {
                            BaseTask.attackChars.addElement(other);
                        }
                        i3++;
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                    Service.getInstance()
                            .sendAttack(BaseTask.attackMobs,
                            BaseTask.attackChars,
                            constants[7]);
                }
                // The cooldown is stamped only when the full cooldown has passed. A substitute
                // picked up to 300 ms early keeps its old lastUseTime, so the next pass still sees
                // it as nearly ready.
                if (isNonNegative(compareLongs(System.currentTimeMillis()
                        - skill.lastUseTime,
                        skill.coolDown))) {
                    skill.lastUseTime = System.currentTimeMillis();
                    skill.justUsed = constants[7]
                            != 0;
                    // The skill bar is updated only when hideSkillBar is off.
                    if (isZero(Auto.hideSkillBar
                            ? 1 : 0)) {
                        me.selectSkill(GameScreen.skillSlots[skill.template.id],
                                constants[1]);
                    }
                }
                // lastAttackTime feeds the 60000 ms and 10000 ms idle checks above.
                lastAttackTime = System.currentTimeMillis();
                // Skill constants[19] is followed by a longer 2000 ms wait.
                if (isEqual(skill.template.id,
                        constants[19])) {
                    Utils.sleep(2000L);
                }
            }
        }
    }
}
