// Stand-in for SmartTable's ArrayTableData (com.github.huangyanbin:SmartTable): table data from
// arrays, data[i] being the values of column i.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayTableData<T> extends TableData<T> {
    private ArrayTableData(String tableName, List<Column<T>> columns) {
        super(tableName, columns);
    }

    public static <T> ArrayTableData<T> create(String tableName, String[] titleNames, T[][] data,
                                               TextDrawFormat<? super T> drawFormat) {
        List<Column<T>> columns = new ArrayList<>();
        for (int i = 0; i < titleNames.length; i++) {
            List<T> values = i < data.length && data[i] != null ? Arrays.asList(data[i]) : Collections.emptyList();
            columns.add(new Column<>(titleNames[i], values, drawFormat));
        }
        return new ArrayTableData<>(tableName, columns);
    }
}
