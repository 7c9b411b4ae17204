/*
 * Lets the section-list adapter tell header rows from item rows by a flag fixed at construction.
 * The payload is returned as Object, so the caller must cast it according to isHeader; a wrong
 * cast fails only at run time.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the task list: a section header carrying its Integer type, or a task carrying a
 * MineTaskBean.
 */
public class MineTaskHeadBean extends JSectionEntity {

    private final boolean isHeader;
    private final Object object;

    public MineTaskHeadBean(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
