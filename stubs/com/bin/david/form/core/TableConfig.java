// Stand-in for SmartTable's TableConfig (com.github.huangyanbin:SmartTable): the drawing options
// the project sets. Paddings are in px.
package com.bin.david.form.core;

public class TableConfig {
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean fixedYSequence;
    private int verticalPadding = 10;
    private int columnTitleVerticalPadding = 10;
    private int horizontalPadding = 30;

    /** The A, B, C... row above the column titles. */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public boolean isShowXSequence() { return showXSequence; }

    public boolean isShowYSequence() { return showYSequence; }

    /** Whether the row numbers stay in place when the table scrolls sideways. */
    public TableConfig setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
        return this;
    }

    public boolean isFixedYSequence() { return fixedYSequence; }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getVerticalPadding() { return verticalPadding; }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        this.columnTitleVerticalPadding = padding;
        return this;
    }

    public int getColumnTitleVerticalPadding() { return columnTitleVerticalPadding; }

    public int getHorizontalPadding() { return horizontalPadding; }
}
