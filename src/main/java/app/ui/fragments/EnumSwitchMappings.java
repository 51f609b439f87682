/*
 * Maps ordinals of TaskDescriptionEdition and JobState to switch case numbers: LOCK 1 and UNLOCK 2
 * in the first array, SUCCESS 1 and ERROR 2 in the second; every other constant stays 0.
 */
package app.ui.fragments;

import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.TaskDescriptionEdition;

public final class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[TaskDescriptionEdition.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[TaskDescriptionEdition.LOCK.ordinal()] = 1;
        $EnumSwitchMapping$0[TaskDescriptionEdition.UNLOCK.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[JobState.values().length];
        $EnumSwitchMapping$1[JobState.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$1[JobState.ERROR.ordinal()] = 2;
    }
}
