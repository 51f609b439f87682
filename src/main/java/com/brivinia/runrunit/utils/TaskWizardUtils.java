/*
 * Keeps two boolean flags, backToReview and jumpProject, in one lazily created instance that
 * getInstance builds under double-checked locking. init sets backToReview to false, and
 * jumpProject starts false by Java's field default.
 */
package com.brivinia.runrunit.utils;

import java.io.Serializable;

public class TaskWizardUtils implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile TaskWizardUtils INSTANCE;

    private boolean backToReview;
    private boolean jumpProject;

    private TaskWizardUtils () {
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
        else {
            init();
        }
    }

    public static TaskWizardUtils getInstance() {
        if(INSTANCE == null) {
            synchronized (TaskWizardUtils.class) {
                if(INSTANCE == null) {
                    INSTANCE = new TaskWizardUtils();
                }
            }
        }
        return INSTANCE;
    }

    private void init() {
        backToReview = false;
    }

    /**
     * Deserialization returns the current singleton, discarding the flag values that were read.
     */
    private TaskWizardUtils readResolve() {
        return INSTANCE;
    }

    public boolean isBackToReview() {
        return backToReview;
    }

    public void setBackToReview(boolean backToReview) {
        this.backToReview = backToReview;
    }

    public boolean getJumpProject() {
        return this.jumpProject;
    }

    public void setJumpProject(boolean jumpProject) {
        this.jumpProject = jumpProject;
    }
}
