/*
 * Turns an order and a print template into an ordered list of print-and-preview entities for one
 * paper width. fetchOrderPrintData is the only public method. It walks the template's title,
 * header, table and end pages in that order, adds dividers and blank lines, and gets each field's
 * text from the passed PrintDataAdapter. Widths are counted in template character units: a column
 * takes dataLength * 2 units, and large-font text counts double. Units become pixel offsets by
 * multiplying by printerBitmapWidth / templatePrintMaxCharCount. The adapter is kept in a
 * singleton field that row generation reads, so fetchOrderPrintData must run first.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.helpler

import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.PrintStyleEntity
import com.tornevio.sqeasysaler.businessman.model.print.BlueToothPrintData
import com.tornevio.sqeasysaler.businessman.model.print.Field
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.PrintUtils

/**
 * Apart from printDataAdapter, no state is kept. However, the title step writes resolved text into
 * disName of the template's own title Field objects.
 */
object RemoteTemplatePrintHelper {
    /**
     * Set at the start of fetchOrderPrintData and read by genBodyProductPrintPreviewTable. Reading
     * it before any fetch call throws UninitializedPropertyAccessException.
     */
    private lateinit var printDataAdapter: PrintDataAdapter
    /**
     * Repeated by fetchDividerPrintPreviewData to fill one divider line.
     */
    private const val dividerStr = "-"
    /**
     * Sections come out in a fixed order: title block, header lines, divider, table header and
     * rows, blank lines, divider, end lines, blank lines. A missing page adds nothing for its
     * section. The title entity and both dividers are always added, so a null template still
     * returns three entries.
     */
    fun fetchOrderPrintData(
        printEntity : PrintDataModelAdapter,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth,
        printTemplate : BlueToothPrintData?,
        fieldMap: PrintDataAdapter
    ) : List<PrintUtils.PrintAndPreviewEntity> {
        // Must be assigned before table generation, because genBodyProductPrintPreviewTable reads
        // the adapter through this field rather than through a parameter.
        printDataAdapter = fieldMap
        val dataList = mutableListOf<PrintUtils.PrintAndPreviewEntity>()
        // A null template gives an empty list here, which still yields one title entity with no
        // contents.
        val titleFields = printTemplate?.pages?.titlePage?.fields ?: emptyList()
        dataList.add(fetchTitlePrintPreviewData(printEntity,titleFields,printerPaperWidth,fieldMap))
        val handerFields = printTemplate?.pages?.handerPage?.fields
        if(!handerFields.isNullOrEmpty()){
            handerFields.forEach {
                // Payment-info lines take precedence. When the adapter returns any, they are added
                // as plain lines and return@forEach moves on to the next field, skipping its
                // normal text.
                val specialItemStringList = fieldMap.getReceivePaymentInfo(printEntity,it)
                if (specialItemStringList.isNotEmpty()){
                    dataList.addAll(specialItemStringList.map { PrintUtils.TextSingleLinePrintPreviewEntity(it) })
                    return@forEach
                }
                val texts = fieldMap.processHeaderMap(printEntity,it)
                // Only fontStyle 1 maps to style 1; any other value prints as style 0.
                val headerStyle = if (it.fontStyle == 1) 1 else 0
                // Long header text is wrapped into lines of at most the paper's unit count, and
                // each line becomes its own entity.
                PrintUtils.splitStringByLength(texts, printerPaperWidth.templatePrintMaxCharCount).forEach { line ->
                    dataList.add(
                        PrintUtils.TextSingleLinePrintPreviewEntity(
                            text = line,
                            textStyle = headerStyle
                        )
                    )
                }
            }
        }
        dataList.add(fetchDividerPrintPreviewData(printerPaperWidth))

        val tableFields = printTemplate?.pages?.tablePage?.fields
        // Rows are unnumbered unless the tablePage sets tableIndex.
        val tableIndex = printTemplate?.pages?.tablePage?.tableIndex ?: false
        if(!tableFields.isNullOrEmpty()){
            // Body rows are fetched only when the template defines columns.
            val printTableList = fieldMap.getPrintTableList(printEntity)
            dataList.addAll(fetchProductPrintPreviewData(printTableList,tableFields,printerPaperWidth,tableIndex))
        }

        /**
         * 处理表格下方的空行
         */
        repeat(printTemplate?.pages?.tablePage?.blankLine ?: 0){
            // These blank lines are added even when no table was printed.
            dataList.add(PrintUtils.WrapPrintPreviewEntity())
        }
        dataList.add(fetchDividerPrintPreviewData(printerPaperWidth))
        val endFields = printTemplate?.pages?.endPage?.fields
        if(!endFields.isNullOrEmpty()){
            endFields.forEach {
                // Image fields are checked first, so an image field never reaches the payment-info
                // or text branches below.
                val imageUrl = getImageUrl(it)
                if (imageUrl != null){
                    // The image width in pixels is the column width (dataLength * 2 units) times
                    // pixels per unit. For example, dataLength 10 on 384-pixel paper with 32 units
                    // gives 2 * 10 * 12 = 240.
                    val dataLength = (2 * imageUrl.dataLength * (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount)).toInt()
                    val dataLine = imageUrl.dataHeight
                    val disName  = imageUrl.disName ?: ""
                    val gravity = imageUrl.marginLeft
                    dataList.add(PrintUtils.ImagePrintPreviewEntity(disName,gravity ,dataLength,dataLine,printerPaperWidth.printerBitmapWidth))
                    return@forEach
                }
                // Non-image end fields follow the same rule as header fields: payment info first,
                // otherwise wrapped text.
                val specialItemStringList = fieldMap.getReceivePaymentInfo(printEntity,it)
                if (specialItemStringList.isNotEmpty()){
                    dataList.addAll(specialItemStringList.map { PrintUtils.TextSingleLinePrintPreviewEntity(it) })
                    return@forEach
                }
                val texts = fieldMap.processHeaderMap(printEntity,it)
                val headerStyle = if (it.fontStyle == 1) 1 else 0
                PrintUtils.splitStringByLength(texts, printerPaperWidth.templatePrintMaxCharCount).forEach { line ->
                    dataList.add(PrintUtils.TextSingleLinePrintPreviewEntity(line,headerStyle))
                }
            }
        }
        // Trailing blank lines for the end page, or none when the template or page is missing.
        repeat(printTemplate?.pages?.endPage?.blankLine ?: 0){
            dataList.add(PrintUtils.WrapPrintPreviewEntity())
        }
        return dataList
    }

    /**
     * Fills one line with as many dashes as fit: the unit count divided by the measured width of
     * one dash, using integer division. With a dash measuring 1 and 32 units, this gives 32
     * dashes.
     */
    private fun fetchDividerPrintPreviewData(printerPaperWidth : PrintStyleEntity.PrintPaperWidth) : PrintUtils.PrintAndPreviewEntity{
        val w = PrintUtils.getStringPrintWidth(dividerStr)
        val maxCount = printerPaperWidth.templatePrintMaxCharCount / w
        val sb = StringBuilder()
        repeat(maxCount){
            sb.append(dividerStr)
        }
        return PrintUtils.DividerLinePrintPreviewEntity(dividerStr, sb.toString())
    }

    private fun fetchTitlePrintPreviewData(
        printEntity: PrintDataModelAdapter,
        fields : List<Field> ,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth,
        fieldMap: PrintDataAdapter
    ): PrintUtils.TableHeaderTitleEntity {
        val contents = mutableListOf<PrintUtils.TitlePreviewEntity>()
        // Resolves each field's text in place (third argument false), so the line splitting below
        // measures the final text.
        for (item in fields) {
            item.disName = fieldMap.processHeaderMap(printEntity,item,false)
        }
        // Fields are packed into lines, splitting a field across lines when needed. Each line's
        // rows are then flattened into one list, and every new line begins with an entity whose
        // left is 0.
        val splitFieldsByMaxWidth = splitTitleFieldsByMaxWidth(printerPaperWidth.templatePrintMaxCharCount, fields)
        splitFieldsByMaxWidth.forEach { line ->
            val genTitlePrintPreviewTable =
                genTitlePrintPreviewTable(line, printerPaperWidth)
            if (genTitlePrintPreviewTable.isNotEmpty()){
                genTitlePrintPreviewTable.forEach { c ->
                    contents.addAll(c)
                }
            }
        }
        // If only one entity starts at 0 (a single-line title), the whole title is centered.
        // Otherwise only the entities from the last left-0 entity onward, which form the last
        // line, are re-centered, and earlier lines keep their positions. takeLast builds a new
        // list but holds the same entity objects, so the shifted lefts still land in contents.
        if (contents.count { it.left == 0 } == 1){
            setTitleAgainCenter(contents,printerPaperWidth)
        } else if (contents.isNotEmpty()){
            val lastIndexAt = contents.indexOfLast { it.left == 0 }
            setTitleAgainCenter(contents.takeLast(contents.size - lastIndexAt),printerPaperWidth)
        }
        return PrintUtils.TableHeaderTitleEntity(contents)
    }

    private fun setTitleAgainCenter(
        filed : List<PrintUtils.TitlePreviewEntity>,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth){
            // Computes the total width of the entities in pixels (large text counted double),
            // halves the leftover paper width, and assigns running offsets. Each entity at left 0
            // gets the negated offset, any other entity gets the current offset, and the offset
            // then grows by that entity's width. Example: 384 pixels and 32 units give 12 per
            // unit; normal texts measuring 4 and 6 total 120, the offset is (384-120)/2 = 132, the
            // first entity becomes -132 and the second becomes 132 + 48 = 180.
            val floatLength = (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount).toInt()
           var titleMaxWidth  = 0
            for (i in filed){
                val w = (if (i.textSize == 1) 2 else 1) * PrintUtils.getStringPrintWidth(i.text)
                titleMaxWidth += w
            }
            titleMaxWidth *= floatLength
            var surplusMaxWidth = (printerPaperWidth.printerBitmapWidth.toInt() - titleMaxWidth) / 2
            for (i in filed){
                i.left = if (i.left == 0) -surplusMaxWidth else surplusMaxWidth
                val w = (if (i.textSize == 1) 2 else 1) * PrintUtils.getStringPrintWidth(i.text)
                surplusMaxWidth += w * floatLength
            }

    }

    private fun fetchProductPrintPreviewData(
        body : List<PrintDataModelAdapter>,
        fields : List<Field>,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth,
        addIndex : Boolean
    ) : List<PrintUtils.PrintAndPreviewEntity>{
        val contents = mutableListOf<PrintUtils.PrintAndPreviewEntity>()
        //处理表头
        val splitFieldsByMaxWidth = splitFieldsByMaxWidth(printerPaperWidth.templatePrintMaxCharCount, fields)
        splitFieldsByMaxWidth.forEach {
            val headerTable = genBodyTitlePrintPreviewTable(it, printerPaperWidth)
            if (headerTable.isNotEmpty()){
                headerTable.forEach { p ->
                    contents.add(PrintUtils.TextTablePrintPreviewEntity(p))
                }
            }
        }
        body.forEachIndexed { index, p ->
            contents.add(PrintUtils.WrapPrintPreviewEntity())
            splitFieldsByMaxWidth.forEachIndexed { i, field ->
                val headerTable = genBodyProductPrintPreviewTable(field, p, if (addIndex && i == 0) index else null, printerPaperWidth)
                if (headerTable.isNotEmpty()){
                    headerTable.forEach { p ->
                        contents.add(PrintUtils.TextTablePrintPreviewEntity(p))
                    }
                }
            }
        }
        return contents
    }

    private fun splitFieldsByMaxWidth(
        printerMaxWidth : Int,
        fields : List<Field>
    ) : List<List<Field>>{
        // Greedy packing in list order: each field takes dataLength * 2 units, and a group is
        // closed before any field that would push it past printerMaxWidth. With 32 units and
        // dataLengths 6, 6, 6, the widths 12, 12, 12 give groups [12, 12] and [12]. A leading
        // field wider than the line first closes an empty group, for which the layout methods
        // return nothing.
        if (fields.isEmpty()) return emptyList()
        val splitFields = mutableListOf<List<Field>>()
        var cutFields = mutableListOf<Field>()
        var maxWidth = 0
        fields.forEach {
            val w = it.dataLength * 2
            /*处理表格分页的逻辑*/
            if (maxWidth + w > printerMaxWidth){
                splitFields.add(cutFields)
                cutFields = mutableListOf()
                maxWidth = 0
            }
            cutFields.add(it)
            maxWidth += w
        }
        if (cutFields.isNotEmpty()){
            splitFields.add(cutFields)
        }
        return splitFields
    }

    /**
     * 打印标题时 分割切割使用
     */
    private fun splitTitleFieldsByMaxWidth(
        printerMaxWidth : Int,
        fields : List<Field>
    ) : List<List<Field>>{
        if (fields.isEmpty()) return emptyList()
        val splitFields = mutableListOf<List<Field>>()
        var cutFields = mutableListOf<Field>()
        var maxWidth = 0
        var position = 0
        // 超出宽度时不前进，同一字段的剩余文字在新行重新计算
        while (position < fields.size) {
            val field = fields[position]
            // With large font (fontSize 1), each unit of measured width counts twice.
            val d = if (field.fontSize == 1) 2 else 1
            val text = field.disName ?: ""
            val w = d * PrintUtils.getStringPrintWidth(text)
            if (maxWidth + w > printerMaxWidth){
                /**
                 * 当前行还有剩余宽度时，把文字拆开，前半段补到当前行，其余留给下一行
                 */
                if (maxWidth < printerMaxWidth){
                    // Example: 32 units with 20 used, and a large-font field measuring 16 (w 32).
                    // That leaves 12 units, so the text is cut into pieces of 12 / 2 = 6; the
                    // first piece ends this line and the rest is joined back into the field.
                    val surplusWidth = printerMaxWidth - maxWidth
                    val cutSurplusStrLine = surplusWidth / d
                    val splitText = PrintUtils.splitStringByLength(text,  cutSurplusStrLine)
                    // The piece added to the line is a copy, which leaves the original field free
                    // to hold the remaining text.
                    MoshiUtils.deepCopy(field, Field::class.java)?.let { f ->
                        f.disName = splitText.firstOrNull()
                        cutFields.add(f)
                    }
                    splitFields.add(cutFields)
                    cutFields = mutableListOf()
                    val nextLine = StringBuilder()
                    splitText.forEachIndexed { index, entity ->
                        if (index != 0) nextLine.append(entity)
                    }
                    // Writing the remainder back into the same field, without advancing position,
                    // makes the next pass measure only the leftover text on a fresh line. A
                    // remainder still too wide is cut again the same way.
                    field.disName = nextLine.toString()
                } else{
                    // The line is exactly full, so it is closed without splitting and the same
                    // field is retried on an empty line.
                    splitFields.add(cutFields)
                    cutFields = mutableListOf()
                }
                maxWidth = 0
            }else{
                cutFields.add(field)
                position++
                maxWidth += w
            }
        }
        // Keeps the final, partly filled line.
        if (cutFields.isNotEmpty()){
            splitFields.add(cutFields)
        }
        return splitFields
    }

    private fun genBodyTitlePrintPreviewTable(
        fields : List<Field>,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth
    ) : List<MutableList<PrintUtils.TextAndPositionPreviewEntity>>{
        // Builds the header rows for one column group. Each column starts at its cumulative unit
        // position converted to pixels. Text wider than the column is split, and piece i goes into
        // row i, so a long header wraps downward inside its own column while shorter columns leave
        // later rows empty there.
        if (fields.isEmpty()) return emptyList()
        val contents = mutableListOf<MutableList<PrintUtils.TextAndPositionPreviewEntity>>()
        var charPosition = 0
        fields.forEach {
            val style = if (it.fontStyle == 1) 1 else 0
            val w = it.dataLength * 2
            var disName = it.disName ?: ""
            // A seizeSeat field prints three spaces in place of disName but keeps its width and
            // position.
            if (it.fieldName == "seizeSeat"){
                disName = "   "
            }
            val splitData = if (PrintUtils.getStringPrintWidth(disName) > w){
                PrintUtils.splitStringByLength(disName,w)
            } else{
                listOf(disName)
            }
            splitData.forEachIndexed { i, s ->
                if (contents.getOrNull(i) == null){
                    contents.add(i, mutableListOf())
                }
                contents[i].add(
                    PrintUtils.TextAndPositionPreviewEntity(text = s, left = (charPosition * (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount)).toInt(),
                        textStyle = style, length = PrintUtils.getStringPrintWidth(s), maxWidth = w)
                )
            }
            // Advances by the full column width even when the text is shorter, keeping later
            // columns aligned.
            charPosition += w
        }
        return contents
    }

    private fun genTitlePrintPreviewTable(
        fields : List<Field>,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth
    ) : List<List<PrintUtils.TitlePreviewEntity>>{
        // Lays out one already-packed title line. A field narrower than the remaining units goes
        // into row 0 at its pixel offset. Otherwise its text is split by the whole line width and
        // the pieces go into rows 0, 1 and onward at the same offset. Because the comparison is
        // strict, a field that exactly fills the rest of the line takes the split branch.
        if (fields.isEmpty()) return emptyList()
        val contents = mutableListOf<MutableList<PrintUtils.TitlePreviewEntity>>()
        var charPosition = 0
        fields.forEach {
            val disName = it.disName ?: ""
            val size = if (it.fontSize == 1) 1 else 0
            val style = if (it.fontStyle == 1) 1 else 0
            val d = if (it.fontSize == 1) 2 else 1
            val w = d * PrintUtils.getStringPrintWidth(disName)
            if (contents.getOrNull(0) == null){
                contents.add(mutableListOf())
            }
            if (w < printerPaperWidth.templatePrintMaxCharCount - charPosition){
                contents.first().add(
                    PrintUtils.TitlePreviewEntity(
                        left = (charPosition  * (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount)).toInt(),
                        text = disName,
                        textStyle = style,
                        textSize = size
                    )
                )
            }else{
                PrintUtils.splitStringByLength(disName,printerPaperWidth.templatePrintMaxCharCount).forEachIndexed { i, s ->
                    if (contents.getOrNull(i) == null){
                        contents.add(i, mutableListOf())
                    }
                    contents[i].add(
                        PrintUtils.TitlePreviewEntity(
                            left = (charPosition * (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount)).toInt(), text = s, textStyle = style, textSize = size
                        )
                    )
                }
            }
            // Advances by the field's measured width, doubled for large font.
            charPosition += w
        }
        return contents
    }

    private fun genBodyProductPrintPreviewTable(
        fields : List<Field>,
        pType : PrintDataModelAdapter,
        index : Int? ,
        printerPaperWidth : PrintStyleEntity.PrintPaperWidth
    ) : List<MutableList<PrintUtils.TextAndPositionPreviewEntity>> {
        // Uses the same column layout as the header rows, but each cell's text comes from
        // processTableMap on printDataAdapter for this body row.
        if (fields.isEmpty()) return emptyList()
        val contents = mutableListOf<MutableList<PrintUtils.TextAndPositionPreviewEntity>>()
        var charPosition = 0
        fields.forEachIndexed { j, it ->
            val style = if (it.fontStyle == 1) 1 else 0
            val w = it.dataLength * 2
            var disName = printDataAdapter.processTableMap(pType,it)
            // Index 0 yields "1、" in front of the first column's text.
            if (index != null && j == 0) disName = "${index + 1}、${disName}"
            val splitData = if (PrintUtils.getStringPrintWidth(disName) > w){
                PrintUtils.splitStringByLength(disName,w)
            } else{
                listOf(disName)
            }
            splitData.forEachIndexed { i, s ->
                if (contents.getOrNull(i) == null){
                    contents.add(i, mutableListOf())
                }
                contents[i].add(
                    PrintUtils.TextAndPositionPreviewEntity(text = s, left = (charPosition * (printerPaperWidth.printerBitmapWidth / printerPaperWidth.templatePrintMaxCharCount)).toInt(),
                        textStyle = style, length = PrintUtils.getStringPrintWidth(s), maxWidth = w)
                )
            }
            charPosition += w
        }
        return contents
    }
    private fun getImageUrl(field: Field): Field?{
        // Returns the field itself when its fieldName is printImage1 or printImage2, and null for
        // every other field. fetchOrderPrintData reads size and placement from the non-null
        // result.
        return if (field.fieldName == "printImage2" || field.fieldName == "printImage1"){
            field
        }else{
            null
        }
    }
}
