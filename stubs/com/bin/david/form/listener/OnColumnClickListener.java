// Stand-in for SmartTable's OnColumnClickListener (com.github.huangyanbin:SmartTable).
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
