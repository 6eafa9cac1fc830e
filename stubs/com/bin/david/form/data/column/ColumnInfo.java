// Stand-in for SmartTable's ColumnInfo (com.github.huangyanbin:SmartTable): the column a click hit.
package com.bin.david.form.data.column;

public class ColumnInfo {
    public Column column;

    public ColumnInfo(Column column) {
        this.column = column;
    }
}
