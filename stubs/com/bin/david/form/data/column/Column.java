// Stand-in for SmartTable's Column (com.github.huangyanbin:SmartTable): a titled column of values.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.util.List;

public class Column<T> {
    private String columnName;
    private List<T> datas;
    private final TextDrawFormat<? super T> drawFormat;

    public Column(String columnName, List<T> datas, TextDrawFormat<? super T> drawFormat) {
        this.columnName = columnName;
        this.datas = datas;
        this.drawFormat = drawFormat != null ? drawFormat : new TextDrawFormat<>();
    }

    public String getColumnName() { return columnName; }

    public void setColumnName(String columnName) { this.columnName = columnName; }

    public List<T> getDatas() { return datas; }

    public TextDrawFormat<? super T> getDrawFormat() { return drawFormat; }

    /** The cell text of a row; empty past the column's end. */
    public String format(int row) {
        if (row >= datas.size() || datas.get(row) == null) return "";
        return String.valueOf(datas.get(row));
    }
}
