/*
 * Gives each task-show action a fixed integer code that getValue exposes and fromInteger turns
 * back into the constant.
 */
package com.brivinia.runrunit.utils;

import java.io.Serializable;

public enum TaskShowAction implements Serializable {
    TaskShowActionDefault(0),
    TaskShowActionNewComment(1),
    TaskShowActionEdit(2),
    TaskShowActionAttachment(3),
    TaskShowActionFollower(4),
    TaskShowActionNewCommentOnList(5);

    private final int value;

    TaskShowAction(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    /**
     * Every value outside 1 to 5, such as 0, -1 or 6, maps to TaskShowActionDefault, so the round
     * trip only holds for the defined codes.
     */
    public static TaskShowAction fromInteger(int val) {
        switch (val) {
            case 5:
                return TaskShowActionNewCommentOnList;
            case 4:
                return TaskShowActionFollower;
            case 3:
                return TaskShowActionAttachment;
            case 2:
                return TaskShowActionEdit;
            case 1:
                return TaskShowActionNewComment;
            default:
                return TaskShowActionDefault;
        }
    }
}
