/*
 * Models a nested answer: a top-level sign status plus a list of groups. Each group has its own
 * id, node, name, status and a list of actions that carry the same four fields. All classes are
 * plain accessors with no checks. The lists are stored and returned by reference, so code that
 * edits a returned list edits the model.
 */
package com.melmera.mogu.client.module.main_mine.entity;

import java.util.List;

/**
 * Answer of the check-in list (signInList): today's sign status (0 not signed, 1 signed with a
 * reward to claim, 2 done) and the check-in task group whose seven actions are the seven days
 * (action status 0 open, 1 reward to claim, 2 claimed).
 */
public class SignInModel {
    private int signStatus;
    /**
     * This is null until set, and the getter returns the field itself, so callers must check for
     * null before iterating.
     */
    private List<ResFindAppAssignmentMainVoTwoTypeListBean> resFindAppAssignmentMainVoTwoTypeList;

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public List<ResFindAppAssignmentMainVoTwoTypeListBean> getResFindAppAssignmentMainVoTwoTypeList() {
        return resFindAppAssignmentMainVoTwoTypeList;
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes to that list show
     * through the getter.
     */
    public void setResFindAppAssignmentMainVoTwoTypeList(List<ResFindAppAssignmentMainVoTwoTypeListBean> list) {
        this.resFindAppAssignmentMainVoTwoTypeList = list;
    }

    /**
     * The check-in task group: its id and node claim the seven-day reward.
     */
    public static class ResFindAppAssignmentMainVoTwoTypeListBean {
        /**
         * id and node are both long and 0 until set; the class never relates one to the other.
         */
        private long id;
        private long node;
        private String name;
        private int status;
        /**
         * May be null or empty; the class does not fix how many actions a group holds.
         */
        private List<AssignmentMainActionMappingVoListBean> assignmentMainActionMappingVoList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getNode() {
            return node;
        }

        public void setNode(long node) {
            this.node = node;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<AssignmentMainActionMappingVoListBean> getAssignmentMainActionMappingVoList() {
            return assignmentMainActionMappingVoList;
        }

        public void setAssignmentMainActionMappingVoList(List<AssignmentMainActionMappingVoListBean> list) {
            this.assignmentMainActionMappingVoList = list;
        }

        /**
         * One day of the check-in: its id and node claim that day's reward.
         */
        public static class AssignmentMainActionMappingVoListBean {
            /**
             * Has the same four fields as the enclosing group but no nested list, so actions are
             * the leaves of the structure.
             */
            private long id;
            private long node;
            private String name;
            /**
             * Status at each level is stored on its own; nothing here derives a group's status
             * from its actions, or the top-level signStatus from either.
             */
            private int status;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getNode() {
                return node;
            }

            public void setNode(long node) {
                this.node = node;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
