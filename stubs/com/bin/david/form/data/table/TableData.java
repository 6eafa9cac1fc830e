// Stand-in for SmartTable's TableData (com.github.huangyanbin:SmartTable): the table's name, its
// columns and how their titles are drawn.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.TitleDrawFormat;

import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<Column<T>> childColumns;
    private TitleDrawFormat titleDrawFormat = new TitleDrawFormat();

    public TableData(String tableName, List<Column<T>> childColumns) {
        this.tableName = tableName;
        this.childColumns = childColumns;
    }

    public String getTableName() { return tableName; }

    public List<Column<T>> getChildColumns() { return childColumns; }

    public TitleDrawFormat getTitleDrawFormat() { return titleDrawFormat; }

    public void setTitleDrawFormat(TitleDrawFormat titleDrawFormat) { this.titleDrawFormat = titleDrawFormat; }

    /** Number of rows: the longest column. */
    public int getLineSize() {
        int size = 0;
        for (Column<T> column : childColumns) size = Math.max(size, column.getDatas().size());
        return size;
    }
}
