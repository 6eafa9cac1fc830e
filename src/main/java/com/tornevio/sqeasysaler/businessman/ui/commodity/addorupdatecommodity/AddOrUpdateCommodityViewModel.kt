/*
 * Holds the state of the add-or-edit commodity screen and exposes it to the UI through LiveData:
 * basic fields, labels, images, and up to three units (base, medium, large), each with a barcode,
 * a conversion rate and its own price list. checkArgs starts the flow. A CommodityDetailsEntity
 * switches to update mode, and a scanned barcode triggers a lookup. Price names are then loaded
 * and, in update mode, the entity's units and fields are copied in. The UI edits whichever unit
 * setSelectUnitType points currUnit at. save validates the input, sends the commodity with its
 * units and image keys, uploads new local images to Qiniu once that request succeeds, and at the
 * same time sends the list of removed server images for deletion.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.model.entity.AddCommodityType
import com.tornevio.sqeasysaler.businessman.model.entity.BaseUnitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CommodityActionType
import com.tornevio.sqeasysaler.businessman.model.entity.CommodityDetailsEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CommodityScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAndUpdateCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BasePtypeUnitModel
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBarcodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferNameIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageDeleteIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetBarcodeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.PTypePriceOfferNameContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class AddOrUpdateCommodityViewModel : BaseViewModel() {
    /**
     * 导航参数
     */
    internal var commodityEntity: CommodityDetailsEntity? = null
    /**
     * Index of the selected unit tab: 0 base, 1 medium, 2 large. setSelectUnitType writes it,
     * switchUnitType uses it as its default type, and in create mode it decides whether the
     * conversion rate is editable.
     */
    private var currUnitType : Int = 0
    var scanCodeType : Int = 0
    var operationType: CommodityActionType = CommodityActionType.CREATE_COMMODITY
    val tips = MutableLiveData<String?>()
    /**
     * 共用数据
     */
    private var minUnit = UnitModel(unitID = 0, uRate = 1,isBase = 1) // 小单位
    private var mediumUnit = UnitModel(unitID = 1, uRate = 0,isBase = 0) // 中单位
    private var largeUnit = UnitModel(unitID = 2, uRate = 0,isBase = 0) // 大单位
    /**
     * This is a reference to one of the three units, not a copy. setUnitName, setUnitRate and
     * setCommodityCode all write into whichever unit it was last pointed at.
     */
    private var currUnit = minUnit // 当前单位
    /**
     * Decimal scale applied to every price when an existing unit is loaded in
     * commodityEntityToUnit.
     */
    private val ditPrice = DecimalConfigManager.DIT_PRICE
    /**
     * 编辑信息
     */
    //大小转换信息
    val conversionRelationShip = MutableLiveData<String>()

    /**
     * In update mode this follows the unit's unitModifyAuth; in create mode it is always true.
     */
    val editUnitNamePermission = MutableLiveData<Boolean>()
    // 是否能编辑转换率
    val editConversionPermission = MutableLiveData<Boolean>()

    // 价格名称列表
    val priceNameList = MutableLiveData<List<PTypePriceOfferNameContent>>()

    //tab页
    val tabsType: List<Int> = arrayListOf(0,1,2)

    /**
     * Holds a mix of server URLs (containing UrlManager.getPictureUrl()) and local compressed file
     * paths. That contains test separates them in handleImageList, save and upLoadImage. List
     * order is display order, and save sends each entry's index with it.
     */
    val imageVisitPath = MutableLiveData<List<String>>()
    /**
     * Set only when getQiNiuToken succeeds. imageUp checks isInitialized and passes a null token
     * otherwise.
     */
    internal lateinit var qiNiuTokenRv :GetQiNiuTokenRv

    /**
     * Keys of server images the user removed, with the picture URL prefix stripped. deleteImage
     * sends them during save.
     */
    internal val imageDeleteList = arrayListOf<String>()

    // 单位页签数量
    val unitNumber = MutableLiveData<Int?>()

    //单位名称标题
    val unitNameTitle = MutableLiveData<String?>()

    //当前展示View标题标题
    val fragmentTitle = MutableLiveData<String?>()

    //商品名称
    val commodityName = MutableLiveData<String?>()

    //商品编码
    val commodityCode = MutableLiveData<String?>()

    //商品分类
    val commodityClassifyName = MutableLiveData<String?>()

    //商品规格
    val commodityStandard = MutableLiveData<String?>()

    //商品型号
    val commodityType = MutableLiveData<String?>()

    //商品品牌
    val commodityBrandName = MutableLiveData<String?>()

    //商品备注
    val commodityRemark = MutableLiveData<String?>()

    //单位
    val commodityUnitName = MutableLiveData<String?>()

    //单位 条码
    val commodityBarcode = MutableLiveData<String?>()

    //单位 转换率
    val commodityConvert = MutableLiveData<Int?>()

    val uiLabel = MutableLiveData<List<GetLabelsListUiEntity>>()


    /**
     * 0 means no brand or classification chosen. checkBaseInfo rejects classifyId only when it
     * equals 0.
     */
    var brandId = 0
    var classifyId : Int ?= 0

    /**
     * Rebuilt by checkUnitInfo on every save and read by tryMatchPrice. It holds only the units
     * that passed validation, in the order base, medium, large.
     */
    private val unitList = arrayListOf<UnitModel>()

    val saveSuccess = MutableLiveData<Boolean>()

    /**
     * 大中小单位选择列表
     */
    val warehouseInUnitList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val warehouseOutUnitList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()
    val transferUnitList = MutableLiveData<List<CommonFullScreenSelectDialog.Model>>()

    /*
    * 大中小单位接口单位选择（对应修改页面回填）
    * */
    var selectWarehouseInUnit = MutableLiveData<CommonFullScreenSelectDialog.Model>()
    var selectWarehouseOutUnit = MutableLiveData<CommonFullScreenSelectDialog.Model>()
    var selectTransferUnit = MutableLiveData<CommonFullScreenSelectDialog.Model>()

    /**
     * operationType must be set here before handlerEntityData runs, because its deferred callback
     * reads it. A scanned code stays in create mode: the code goes into the base unit's barcode
     * and a lookup starts. A null or other argument leaves create mode and still loads price
     * names.
     */
    fun checkArgs(entity: AddCommodityType?){
        when(entity){
            is CommodityDetailsEntity->{
                operationType = CommodityActionType.UPDATE_COMMODITY
                this.commodityEntity = entity
            }
            is CommodityScanCodeEntity->{
                // At this point currUnit still aliases minUnit, so handlerBarcodeResult later
                // overwrites this same barcode with the code returned by the lookup.
                minUnit.barcode = entity.barCode
                getBarcode(entity.barCode.orEmpty())
            }
            else -> {}
        }
        when(operationType){
            CommodityActionType.CREATE_COMMODITY -> fragmentTitle.value = StringUtils.getString(R.string.add_new_commodity_title)
            CommodityActionType.UPDATE_COMMODITY -> fragmentTitle.value =  StringUtils.getString(R.string.add_update_commodity_title)
            else -> {}
        }
        handlerEntityData()
    }

    fun getBarcode(barcode: String){
        viewModelScope.launch {
            // The loading flag is raised before the request and cleared once the call returns.
            globalLoading.value = true
            RetrofitServiceImpl
                .getBarcode(GetBarcodeIn(barcode))
                .onSuccess { handlerBarcodeResult(it) }
                .onFailure{tips.value = it.message.orEmpty()}
            globalLoading.value = false
        }
    }

    /**
     * Does nothing when the lookup returns no data. Otherwise it replaces the name, spec, remark
     * and image list, and sets the current unit's barcode and first sale price. setSelectUnitType
     * then republishes the unit LiveData so the new barcode shows.
     */
    private fun handlerBarcodeResult(getBarcodeRv: GetBarcodeRv){
        getBarcodeRv.data?.let {
            commodityName.value = it.goodsName.orEmpty()
            currUnit.barcode = it.code.orEmpty()
            commodityStandard.value = it.spec.orEmpty()
            commodityRemark.value = it.note.orEmpty()
            imageVisitPath.value = it.sysGoodsImages?.map {
                it.img.orEmpty()
            }.orEmpty().toMutableList()
            currUnit.preSalePrice1 = it.price
            setSelectUnitType(currUnitType)
        }
    }

    fun getLabelsData(){
        viewModelScope.launch {
            globalLoading.value = true
            getLabels()
            globalLoading.value = false
        }
    }

    /**
     * onNext runs in the same coroutine after getPriceNameList finishes, whether it succeeded or
     * failed. The update-mode callback in handlerEntityData depends on this, because it reads
     * priceNameList.value.
     */
    private fun getPriceNameListData(onNext:()->Unit){
        viewModelScope.launch {
            globalLoading.value = true
            getPriceNameList()
            onNext.invoke()
            globalLoading.value = false
        }
    }
    private suspend fun getLabels(){
        RetrofitServiceImpl
            .getAllLabels(CommonIn()).onSuccess {
                it.data?.let(::handlerLabelList)
            }.onFailure{tips.value = it.message.orEmpty()}
    }

    /**
     * Each unit receives its own deep copy of the list, so editing a price under one unit leaves
     * the others unchanged. An entry that fails to copy becomes a default
     * PTypePriceOfferNameContent. An empty response leaves the existing lists as they were.
     */
    private suspend fun getPriceNameList(){
        RetrofitServiceImpl
            .getPTypePriceOfferPriceName(GetPTypePriceOfferNameIn(1,1)).onSuccess {
                val priceList = it.data?.dataList.orEmpty()
                if(priceList.isNotNullOrEmpty()){
                    minUnit.priceNameList = priceList.map { MoshiUtils.deepCopy(it,PTypePriceOfferNameContent::class.java) ?: PTypePriceOfferNameContent()}
                    mediumUnit.priceNameList = priceList.map { MoshiUtils.deepCopy(it,PTypePriceOfferNameContent::class.java) ?: PTypePriceOfferNameContent()}
                    largeUnit.priceNameList = priceList.map { MoshiUtils.deepCopy(it,PTypePriceOfferNameContent::class.java) ?: PTypePriceOfferNameContent()}
                    priceNameList.value = currUnit.priceNameList
                }
            }.onFailure{tips.value = it.message.orEmpty()}
    }
    /**
     * In update mode, labels already linked to the commodity are marked selected by matching ids;
     * this mutates the received labels in place. All labels are then published as a single group.
     */
    private fun handlerLabelList(labels:LabelGroupRv){
        if(operationType == CommodityActionType.UPDATE_COMMODITY){
            commodityEntity?.baseLabelRelations?.forEach {
                labels.baseLabels?.find { that ->  that.id == it.id }?.isSelect = true
            }
        }
        uiLabel.value = listOf(GetLabelsListUiEntity(
            0,
            0,
            labels.name.orEmpty(),
            labels.baseLabels.orEmpty().map { GetLabelsContentUiEntity(it.isSelect,it)},
            true
        ))
    }

    /**
     * Flattens every group and collects the ids of the selected labels, so empty input gives an
     * empty list. Example: groups [[A selected id 3, B id 5], [C selected id 7]] give [3, 7].
     */
    internal fun getSelectedLabel(labelResult:List<LabelGroup.GetLabelsListUiEntity>) :List<Int>{
        val list = arrayListOf<Int>()
        labelResult.forEach { items->
            items.labels.forEach {
                if(it.isSelect){
                    list.add(it.data.id)
                }
            }
        }
        return list
    }


    /**
     * A null selection is ignored and the previous classification is kept.
     */
    fun setCommodityClassify(classify: CommonSelectEntity?){
        classify?.let {
            this.commodityClassifyName.value = it.name
            this.classifyId = it.id
        }
    }

    //(大中小)单位转换：0 标识小单位，1 标识中单位，2 标识大单位
    fun setSelectUnitType(type: Int){
        // Repoints currUnit, then republishes every field of that unit. Conversion text example:
        // medium rate 12 with base name pc gives "12pc"; rate 0 gives "0". In create mode the base
        // unit's rate, which is fixed at 1, is not editable and the other units' rates are. In
        // update mode both permissions follow unitModifyAuth.
        currUnitType = type
        switchUnitType(type, basicUnit = {
            currUnit = minUnit
            unitNameTitle.value = "<font color='#F58852'>*</font> 单位名称"
        }, mediumUnit = {
            currUnit = mediumUnit
            unitNameTitle.value = "&nbsp 单位名称"
        }, largeUnit = {
            currUnit = largeUnit
            unitNameTitle.value = "&nbsp 单位名称"
        })
        commodityUnitName.value = currUnit.uName.orEmpty()
        commodityBarcode.value = currUnit.barcode.orEmpty()
        commodityConvert.value = currUnit.uRate
        priceNameList.value = currUnit.priceNameList
        conversionRelationShip.value =  if (currUnit.uRate != 0) currUnit.uRate.toString().plus(minUnit.uName.orEmpty()) else  "0"
        editUnitNamePermission.value = if(operationType ==  CommodityActionType.UPDATE_COMMODITY){
            currUnit.isHaveEdit()
        }else true
        editConversionPermission.value = if(operationType ==  CommodityActionType.UPDATE_COMMODITY){
            currUnit.isHaveEdit()
        }else currUnitType != 0
    }

    /**
     * Shows one tab beyond the last filled unit so the user can fill the next one. Large set by
     * name or rate gives 3; otherwise a set medium gives 3; otherwise a named base gives 2;
     * otherwise 1. Example: base "pc" with medium empty gives 2 tabs. The value is published only
     * when it changes.
     */
    private fun handlerTab(){
        val tabNumber =  if(largeUnit.uName.isNullOrEmpty() && largeUnit.uRate == 0 ){
            if(mediumUnit.uName.isNullOrEmpty() && mediumUnit.uRate == 0 ){
                if(minUnit.uName.isNullOrEmpty()){
                    1
                }else 2
            }else 3
        }else 3
        if(unitNumber.value != tabNumber){
            unitNumber.value = tabNumber
        }
    }


    /**
     * Only the base tab refreshes the conversion text here, e.g. "pc" gives "1pc". The medium and
     * large texts keep the old base name until setSelectUnitType runs again.
     */
    fun setUnitName(name :String){
        currUnit.uName = name
        if(currUnitType == 0){
            conversionRelationShip.value = "1".plus(name)
        }
        handlerTab()
    }


    /**
     * Tab titles in index order, matching unit types 0 to 2.
     */
    val tabs = arrayListOf(
        StringUtils.getString(R.string.add_new_commodity_base_unit),
        StringUtils.getString(R.string.add_new_commodity_medium_unit),
        StringUtils.getString(R.string.add_new_commodity_large_unit)
    )


    /**
     * universal always runs first, then the branch for the type. A null type or one outside 0 to 2
     * runs only universal. The default type is read at the time of the call.
     */
    fun switchUnitType(
        type: Int? = currUnitType,
        basicUnit: (() -> Unit) = {},
        mediumUnit: (() -> Unit) = {},
        largeUnit: (() -> Unit) = {},
        universal: (() -> Unit) = {}){
        universal.invoke()
        when(type){
            0 -> basicUnit.invoke()
            1 -> mediumUnit.invoke()
            2 -> largeUnit.invoke()
        }
    }

    /**
     * Caps the total number of images. selectPicture allows only the remaining slots.
     */
    val MAX_PICTURE_NUM = 3
    private fun getImageNumber() = this.imageVisitPath.value.orEmpty().size

    /**
     * Only the first brand of the selection is used. A null or empty selection clears the name and
     * sets the id to 0.
     */
    fun setBrand(brand: SelectBrandEntity?){
        commodityBrandName.value =  brand?.brandList?.firstOrNull()?.name.orEmpty()
        brandId =   brand?.brandList?.firstOrNull()?.id.orZero()
    }

    /**
     * A nonzero rate alone makes a medium or large unit count as set in handlerTab, so the tab
     * count is recomputed. Example: rate 24 with base name pc shows "24pc".
     */
    fun setUnitRate(rate: Int){
        currUnit.uRate = rate
        conversionRelationShip.value =   if (rate != 0) rate.toString().plus(minUnit.uName.orEmpty()) else "0"
        handlerTab()
    }

    /**
     * Writes the current unit's barcode, not the commodity's user code.
     */
    fun setCommodityCode(code: String){
        currUnit.barcode = code
    }

    fun setImages(res: List<LocalMedia>){
        handleImageList("",res,true)
    }

    fun removeImage(url: String){
        handleImageList(url, arrayListOf(),false)
    }

    //拖拽图片数据处理
    fun swapImagePosition(paths:List<String>){
        // The new order is what save sends, because each image's index becomes its position in the
        // request.
        imageVisitPath.value =  paths
    }

    /**
     * Adding appends each media's compressPath. Removing takes a path, not an index. A server URL
     * also queues its key for deletion, e.g. prefix + "a.jpg" queues "a.jpg". A local path is only
     * dropped from the list.
     */
    private fun handleImageList(removePosition : String,list: List<LocalMedia>,isAdd:Boolean){
        val array = imageVisitPath.value.orEmpty().toMutableList()
        if(isAdd) array.addAll(list.map { it.compressPath })
        else{
            //删除服务器端图片，
            if(removePosition.contains(UrlManager.getPictureUrl())){
                imageDeleteList.add(removePosition.replace(UrlManager.getPictureUrl(),""))
            }
            //删除本地图片
            array.remove(removePosition)
        }
       imageVisitPath.value = array
    }

    // 获取七牛云上传凭证
    internal suspend fun getQiNiuToken(): Int {
        // On failure qiNiuTokenRv is left as it was, so imageUp may run without a token.
        RetrofitServiceImpl.getQiNiuToken(CommonIn()).onSuccess {
            qiNiuTokenRv = it
        }.onFailure{tips.value = it.message.orEmpty()}
        return 0
    }


    fun selectPicture(context: Context) {
       // Opens the gallery in multi-select mode, limited to the free image slots. Each chosen file
       // is compressed with Luban, which skips files under 200 KB. The result is passed to
       // setImages, which stores each compressPath.
       PictureSelector.create(context)
           .openGallery(SelectMimeType.ofImage())
           .setImageEngine(CoilEngine())
           .setSelectionMode(SelectModeConfig.MULTIPLE)
           .setMaxSelectNum(MAX_PICTURE_NUM - getImageNumber())
           .setCompressEngine(CompressFileEngine { _, source, call ->
               Luban.with(context).load(source).ignoreBy(200).setCompressListener(object :
                   OnNewCompressListener {
                   override fun onStart() {
                   }
                   override fun onSuccess(source: String, compressFile: File) {
                       // 压缩结果不在缓存目录时先拷贝到沙盒
                       if (!compressFile.path.startsWith(StorageUtils.getImageCompressCacheDirectory(context))) {
                           val targetPath = StorageUtils.copyPathToSandbox(context,source, compressFile.path)
                           // An empty target path means the copy failed, so the compressed path is
                           // reported as null, as on a compression error.
                           if (targetPath.isEmpty()) {
                               call?.onCallback(source, null)
                               return
                           }

                           call?.onCallback(source, targetPath)
                       } else {
                           call?.onCallback(source, compressFile.absolutePath)

                       }


                   }

                   override fun onError(source: String?, e: Throwable?) {
                       call?.onCallback(source, null)
                   }
               }).launch()
           })
           .forResult(object : OnResultCallbackListener<LocalMedia> {
               // A null result is treated as an empty selection.
               override fun onResult(result: ArrayList<LocalMedia>?) {
                   // 结果回调
                   setImages(result.orEmpty())
               }

               override fun onCancel() {
                   // 取消
               }
           })
    }


    /**
     * The text fields arrive as arguments rather than from the LiveData. checkBaseInfo must run
     * first: it rebuilds unitList, which tryMatchPrice reads while the request is built.
     */
    fun save(commodityName: String?, commodityCode: String?, commodityStandard: String?, commodityType: String?, commodityRemark: String?, commodityLabel: List<GetLabelsListUiEntity>?) {
        viewModelScope.launch {
            globalLoading.value = true
            // The commodity save and the image deletion run concurrently, and are started only when
            // validation passes. Loading is cleared only after both finish.
            if (!checkBaseInfo(commodityName)) { globalLoading.value = false; return@launch }
            val uploadCommodityAsync = async {
                // The token is fetched before the commodity is sent, because upLoadImage, which
                // runs after a successful save, needs it. The entity id is 0 in create mode.
                getQiNiuToken()
                uploadCommodityInfo(
                    AddAndUpdateCommodityIn(
                        id = commodityEntity?.id.orZero(),
                        pyCode = commodityEntity?.pyCode.orEmpty(),
                        name = commodityName.orEmpty(),
                        userCode = commodityCode.orEmpty(),
                        classifyID = classifyId.orZero(),
                        standard = commodityStandard.orEmpty(),
                        type = commodityType.orEmpty(),
                        brandID = brandId,
                        remark = commodityRemark.orEmpty(),
                        baseLabelRelations = getSelectedLabel(commodityLabel.orEmpty()),
                        basePtypeUnits = tryMatchPrice(),
                        // Images not on the picture server yet are named by the key they are uploaded under.
                        baseImages = imageVisitPath.value.orEmpty().mapIndexed { index, path ->
                            ImageIn(0, 0, if (path.contains(UrlManager.getPictureUrl())) path else UrlManager.getPictureUrl() + File(path).name, "", BigDecimal.ZERO, "", index)
                        },
                        inUnitID = selectWarehouseInUnit.value?.id.orZero(),
                        outUnitID = selectWarehouseOutUnit.value?.id.orZero(),
                        allotUnitID = selectTransferUnit.value?.id.orZero()
                    )
                )
            }
            // Sends imageDeleteList as it stands, whatever the outcome of the commodity request.
            val deleteImageAsync = async { deleteImage() }
            uploadCommodityAsync.await()
            deleteImageAsync.await()
            globalLoading.value = false
        }
    }


    /**
     * Runs on the IO dispatcher and uploads every local image in parallel, skipping server URLs.
     * After all uploads finish it posts the success tip and saveSuccess, using postValue because
     * it is off the main thread. A failed upload shows only as a tip posted by imageUp.
     */
    private suspend fun upLoadImage(){
        val manager = UploadManager()
       withContext(Dispatchers.IO){
           imageVisitPath.value.orEmpty().map {imagePath ->
                async{
                    // 已在服务器上的图片无需再上传
                    if (imagePath.contains(UrlManager.getPictureUrl())) null
                    else imageUp(manager, File(imagePath), File(imagePath).name)
                }
           }.forEach { it.await() }
           tips.postValue(if (operationType ==  CommodityActionType.UPDATE_COMMODITY) "修改商品成功" else "添加商品成功")
           saveSuccess.postValue(true)
        }
    }


    //七牛云上传图片
    internal suspend fun imageUp(uploadManager: UploadManager, file: File, key: String): ImageIn {
        // Turns the Qiniu callback into a suspension. It resumes on failure as well as success,
        // after posting the error text, so the awaiting upLoadImage continues. The key used is the
        // file name, which is the same name save put in the request.
        return suspendCancellableCoroutine { continuation ->

            val upToken = if (::qiNiuTokenRv.isInitialized) qiNiuTokenRv.data?.upToken else null
            uploadManager.put(file,key,upToken,
                UpCompletionHandler { upKey, info, _ ->
                    if (!info.isOK) tips.postValue(info.error.orEmpty())
                    continuation.resume(ImageIn(0, 0, upKey.orEmpty(), "", BigDecimal(file.length()), ""))
                },
                null)
        }


    }


    //上传商品信息到后台
     internal suspend fun uploadCommodityInfo(request: AddAndUpdateCommodityIn){
        // Images are uploaded only after this request succeeds. On failure only the tip is shown
        // and saveSuccess stays unset.
        RetrofitServiceImpl.addNewCommodity(request).onSuccess {
            upLoadImage()
        }.onFailure{tips.value = it.message.orEmpty()}
    }

    //删除原有图片
    internal suspend fun deleteImage():Int{
        RetrofitServiceImpl.deleteImage(ImageDeleteIn(imageDeleteList))
            .onFailure{tips.value = "删除商品图片失败".plus(it.message.orEmpty())}
        return 0
    }

    //对单位进行价格匹配
    internal fun tryMatchPrice(): List<BasePtypeUnitModel> {
        // Builds one request model for each validated unit. Each price is read from the unit's
        // price-name entry whose dataField names it, and the unit's own field of the same name is
        // passed to orZero for when that entry or its value is missing. If two entries share a
        // dataField, associateBy keeps the last. Example: an entry "lowPrice" with value 5.00 wins
        // over the unit's lowPrice.
        val result = arrayListOf<BasePtypeUnitModel>()
        unitList.forEach {
            val priceNameMap = it.priceNameList.associateBy {it.dataField }
            val baseUnitModel = BasePtypeUnitModel().apply {
                barcode  = it.barcode.orEmpty()
                isBase = it.isBase.orZero()
                this.uRate = it.uRate
                pTypeID  = it.pTypeID.orZero()
                uName = it.uName.orEmpty()
                unitID = it.unitID.orZero()
            }
            baseUnitModel.preSalePrice1 = priceNameMap["preSalePrice1"]?.priceValue.orZero(it.preSalePrice1.orZero())
            baseUnitModel.preSalePrice2 = priceNameMap["preSalePrice2"]?.priceValue.orZero(it.preSalePrice2.orZero())
            baseUnitModel.lowPrice = priceNameMap["lowPrice"]?.priceValue.orZero(it.lowPrice.orZero())
            baseUnitModel.presetPrice1 = priceNameMap["presetPrice1"]?.priceValue.orZero(it.presetPrice1)
            baseUnitModel.presetPrice2 = priceNameMap["presetPrice2"]?.priceValue.orZero(it.presetPrice2)
            baseUnitModel.presetPrice3 = priceNameMap["presetPrice3"]?.priceValue.orZero(it.presetPrice3)
            baseUnitModel.presetPrice4 = priceNameMap["presetPrice4"]?.priceValue.orZero(it.presetPrice4)
            baseUnitModel.presetPrice5 = priceNameMap["presetPrice5"]?.priceValue.orZero(it.presetPrice5)
            baseUnitModel.presetPrice6 = priceNameMap["presetPrice6"]?.priceValue.orZero(it.presetPrice6)
            baseUnitModel.presetPrice7 = priceNameMap["presetPrice7"]?.priceValue.orZero(it.presetPrice7)
            baseUnitModel.preBuyPrice1 = priceNameMap["preBuyPrice1"]?.priceValue.orZero(it.preBuyPrice1.orZero())
            result.add(baseUnitModel)
        }
        return result
    }

    internal fun checkBaseInfo(name: String?): Boolean {
        // Fails when the name is empty or no classification is chosen. The unit check runs only
        // after both pass.
        if(name.isNullOrEmpty() || classifyId == 0) {
            tips.value = "请完善商品基础信息"
            return false
        }
        return checkUnitInfo()
    }

    private fun checkUnitInfo(): Boolean {
        // unitList is cleared first so repeated saves do not duplicate units. A unit counts as
        // present only by having a name. The base unit is required. A named medium needs a rate
        // above the base rate of 1. A named large unit needs a named medium and a rate above the
        // medium rate. Example: pc, box 12, case 12 fails; case 144 passes and gives [base,
        // medium, large].
        unitList.clear()
        if (minUnit.checkMustParameter()) {
            unitList.add(minUnit)
            if (mediumUnit.checkMustParameter()) {
                if (mediumUnit.uRate <= minUnit.uRate) {
                    tips.value = "中单位换算率必须大于小单位换算率"
                    return false
                }
                unitList.add(mediumUnit)
            } else if (largeUnit.checkMustParameter()) {
                tips.value = "存在大单位，请输入完整的中单位信息"
                return false
            }
            if (largeUnit.checkMustParameter()) {
                if (largeUnit.uRate <= mediumUnit.uRate) {
                    tips.value = "大单位换算率必须大于中单位换算率"
                    return false
                }
                unitList.add(largeUnit)
            }
            return true
        } else {
            tips.value = "请输入完整的小单位信息"
            return false
        }
    }



    private fun handlerEntityData(){
       // In update mode each entity unit replaces minUnit, mediumUnit or largeUnit according to
       // its unitID, and other ids are ignored. These are new objects, so currUnit still points at
       // the old base unit until setSelectUnitType runs. This runs after price names load because
       // tryMatchPriceByUpdateCommodity reads priceNameList.value. Create mode just shows one tab.
       getPriceNameListData {
           if (operationType == CommodityActionType.UPDATE_COMMODITY) {
               commodityEntity?.let { entity ->
                   entity.basePtypeUnits.orEmpty().forEach {
                       when(it.unitID){
                           0->{
                               minUnit  = commodityEntityToUnit(it)
                           }
                           1->{
                               mediumUnit = commodityEntityToUnit(it)
                           }
                           2->{
                               largeUnit = commodityEntityToUnit(it)
                           }
                       }
                   }
                   commodityEntityToLiveData(entity)
               }
           } else {
               this@AddOrUpdateCommodityViewModel.unitNumber.value = 1
           }
       }
    }

    /**
     * The warehouse-in, warehouse-out and transfer selections take the name of the entity unit
     * with the matching unitID, or an empty name when none matches.
     */
    private fun commodityEntityToLiveData(entity:CommodityDetailsEntity){
        //入库、出库、调拨单位回填
        selectWarehouseInUnit.value = CommonFullScreenSelectDialog.Model(
            entity.basePtypeUnits?.find { it.unitID == entity.inUnitID }?.uName.orEmpty(),
            isSelect = true,
            id = entity.inUnitID.orZero())
        selectWarehouseOutUnit.value = CommonFullScreenSelectDialog.Model(
            entity.basePtypeUnits?.find { it.unitID == entity.outUnitID }?.uName.orEmpty(),
            isSelect = true,
            id = entity.outUnitID.orZero())
        selectTransferUnit.value = CommonFullScreenSelectDialog.Model(
            entity.basePtypeUnits?.find { it.unitID == entity.allotUnitId }?.uName.orEmpty(),
            isSelect = true,
            id = entity.allotUnitId.orZero())

        commodityName.value = entity.name.orEmpty()
        commodityCode.value = entity.userCode.orEmpty()
        classifyId = entity.classifyID
        commodityClassifyName.value = entity.classifyName.orEmpty()
        // One tab more than the stored units, capped at 3: 1 unit gives 2, and 2 or 3 units give
        // 3.
        unitNumber.value = entity.basePtypeUnits.orEmpty().size.let {
            if (it < 3)  it + 1 else it
        }
        commodityStandard.value = entity.standard.orEmpty()
        commodityType.value = entity.type.orEmpty()
        commodityBrandName.value = entity.brandName.orEmpty()
        brandId = entity.brandID.orZero()
        imageVisitPath.value = entity.baseImages.orEmpty().map { it.url.orEmpty() }.toMutableList()
        commodityRemark.value = entity.remark.orEmpty()
    }
    /**
     * Every price is rescaled to ditPrice, and a null rate becomes 0.
     */
    private fun commodityEntityToUnit(unit:BaseUnitEntity) : UnitModel{
       return UnitModel(
           pTypeID = unit.pTypeID,
           unitID = unit.unitID,
           uName = unit.uName,
           uRate = unit.uRate.orZero(),
           isBase = unit.isBase,
           preSalePrice1 = unit.preSalePrice1.setScaleSafety(ditPrice),
           preSalePrice2 = unit.preSalePrice2.setScaleSafety(ditPrice),
           preSalePrice3 = unit.preSalePrice3.setScaleSafety(ditPrice),
           preBuyPrice1 = unit.preBuyPrice1.setScaleSafety(ditPrice),
           lowPrice = unit.lowPrice.setScaleSafety(ditPrice),
           presetPrice1 = unit.presetPrice1.setScaleSafety(ditPrice),
           presetPrice2 = unit.presetPrice2.setScaleSafety(ditPrice),
           presetPrice3 = unit.presetPrice3.setScaleSafety(ditPrice),
           presetPrice4 = unit.presetPrice4.setScaleSafety(ditPrice),
           presetPrice5 = unit.presetPrice5.setScaleSafety(ditPrice),
           presetPrice6 = unit.presetPrice6.setScaleSafety(ditPrice),
           presetPrice7 = unit.presetPrice7.setScaleSafety(ditPrice),
           barcode = unit.barcode,
           priceNameList = tryMatchPriceByUpdateCommodity(unit),
           unitModifyAuth = unit.unitModifyAuth)

    }
    //编辑商品时，赋值价格名字
    private fun tryMatchPriceByUpdateCommodity(unit:BaseUnitEntity): List<PTypePriceOfferNameContent> {
            // Reads priceNameList.value, which getPriceNameList had just set to the current unit's
            // copy. Each entry whose dataField is a key of the map is copied with the unit's
            // matching price. Any other entry is kept as it is, so the shared list is never
            // mutated. Example: an entry "presetPrice2" receives unit.presetPrice2.
            val catPriceList = priceNameList.value.orEmpty()
            val resultList = arrayListOf<PTypePriceOfferNameContent>()
           val basicMap = mapOf<String,BigDecimal?>(
               "preSalePrice1" to unit.preSalePrice1.orZero(),
               "preSalePrice2" to unit.preSalePrice2.orZero(),
               "preSalePrice3" to unit.preSalePrice3.orZero(),
               "preBuyPrice1" to unit.preBuyPrice1.orZero(),
               "lowPrice" to unit.lowPrice.orZero(),
               "presetPrice1" to unit.presetPrice1.orZero(),
               "presetPrice2" to unit.presetPrice2.orZero(),
               "presetPrice3" to unit.presetPrice3.orZero(),
               "presetPrice4" to unit.presetPrice4.orZero(),
               "presetPrice5" to unit.presetPrice5.orZero(),
               "presetPrice6" to unit.presetPrice6.orZero(),
               "presetPrice7" to unit.presetPrice7.orZero())
        catPriceList.forEach {list->
        val valuesBigDecimal = basicMap[list.dataField.orEmpty()]
            if(valuesBigDecimal != null){
                resultList.add(list.copy(priceValue = valuesBigDecimal.orZero()))
            }else resultList.add(list)
        }
        return resultList
    }

    /**
     * A mutable unit shared by reference between currUnit and the three unit fields. isBase is 1
     * only for the base unit, and unitModifyAuth set to 1 allows editing in update mode.
     */
    data class UnitModel(
        var pTypeID: Int? = 0,  //商品ID
        var unitID: Int? = 0,   //单位ID
        var uName: String?=null,   //单位名称
        var uRate: Int = 0,//单位换算率
        var isBase: Int? = 1,//是否为基础单位
        var preSalePrice1: BigDecimal? = null,
        var preSalePrice2: BigDecimal? = null,
        var preSalePrice3: BigDecimal? = null,
        var preBuyPrice1: BigDecimal? = null,//采购价
        var lowPrice: BigDecimal? = null,//最低售价
        var presetPrice1: BigDecimal = BigDecimal.ZERO,//预设价1
        var presetPrice2: BigDecimal = BigDecimal.ZERO,// 预设价2
        var presetPrice3: BigDecimal = BigDecimal.ZERO,//预设价3
        var presetPrice4: BigDecimal = BigDecimal.ZERO,//预设价4
        var presetPrice5: BigDecimal = BigDecimal.ZERO,//预设价5
        var presetPrice6: BigDecimal = BigDecimal.ZERO,//预设价6
        var presetPrice7: BigDecimal = BigDecimal.ZERO,//预设价7
        var barcode: String? =null,
        var priceNameList : List<PTypePriceOfferNameContent> = arrayListOf(),

        var unitModifyAuth: Int = 1//当编辑商品下单位时，提供是否能编辑当前名的信息； 1标识能编辑，0标识不能编辑
    ) {
        /**
         * The name is the only required field; a unit with rate 12 but no name fails.
         */
        fun checkMustParameter(): Boolean {
           return !uName.isNullOrEmpty()
        }
        fun isHaveEdit () = unitModifyAuth == 1
    }

    //生成入库、出库、调拨单位选择列表
    fun handleWarehouseUnitList(){
        // Runs the same pass for the warehouse-in, warehouse-out and transfer lists. Each pass
        // lists the named units and marks the one whose id matches the current selection. If the
        // selection is no longer listed, the unit with the lowest unitID is selected instead, and
        // a blank Model when no unit is named. Example: selection id 2 after the large name was
        // cleared gives ids 0 and 1, so id 0 is selected.
        val warehouseInList = arrayListOf<CommonFullScreenSelectDialog.Model>()
        val isSelectWarehouseInUnit = selectWarehouseInUnit.value

        if(minUnit.uName.isNullOrEmpty().not())warehouseInList.add(CommonFullScreenSelectDialog.Model(minUnit.uName.orEmpty(), isSelectWarehouseInUnit?.id == minUnit.unitID, minUnit.unitID.orZero()))
        if(mediumUnit.uName.isNullOrEmpty().not()) warehouseInList.add(CommonFullScreenSelectDialog.Model(mediumUnit.uName.orEmpty(), isSelectWarehouseInUnit?.id == mediumUnit.unitID, mediumUnit.unitID.orZero()))
        if(largeUnit.uName.isNullOrEmpty().not())warehouseInList.add(CommonFullScreenSelectDialog.Model(largeUnit.uName.orEmpty(), isSelectWarehouseInUnit?.id == largeUnit.unitID, largeUnit.unitID.orZero()))
        warehouseInUnitList.value = warehouseInList
        val result = warehouseInList.firstOrNull { it.id ==  selectWarehouseInUnit.value?.id}
        val nullResult = warehouseInList.minByOrNull { it.id } ?: CommonFullScreenSelectDialog.Model("")
        if(result == null)  nullResult.isSelect = true
        selectWarehouseInUnit.value = result ?: nullResult

        val warehouseOutList = arrayListOf<CommonFullScreenSelectDialog.Model>()
        val isSelectWarehouseOutUnit = selectWarehouseOutUnit.value

        if(minUnit.uName.isNullOrEmpty().not())warehouseOutList.add(CommonFullScreenSelectDialog.Model(minUnit.uName.orEmpty(), isSelectWarehouseOutUnit?.id == minUnit.unitID, minUnit.unitID.orZero()))
        if(mediumUnit.uName.isNullOrEmpty().not()) warehouseOutList.add(CommonFullScreenSelectDialog.Model(mediumUnit.uName.orEmpty(), isSelectWarehouseOutUnit?.id == mediumUnit.unitID, mediumUnit.unitID.orZero()))
        if(largeUnit.uName.isNullOrEmpty().not())warehouseOutList.add(CommonFullScreenSelectDialog.Model(largeUnit.uName.orEmpty(), isSelectWarehouseOutUnit?.id == largeUnit.unitID, largeUnit.unitID.orZero()))
        warehouseOutUnitList.value = warehouseOutList
        val outResult = warehouseOutList.firstOrNull { it.id ==  selectWarehouseOutUnit.value?.id}
        val outNullResult = warehouseOutList.minByOrNull { it.id }  ?: CommonFullScreenSelectDialog.Model("")
        if(outResult == null)  outNullResult.isSelect = true
        selectWarehouseOutUnit.value = outResult ?: outNullResult

        val transferList = arrayListOf<CommonFullScreenSelectDialog.Model>()
        val isSelectTransferUnit = selectTransferUnit.value
        if(minUnit.uName.isNullOrEmpty().not())transferList.add(CommonFullScreenSelectDialog.Model(minUnit.uName.orEmpty(), isSelectTransferUnit?.id == minUnit.unitID, minUnit.unitID.orZero()))
        if(mediumUnit.uName.isNullOrEmpty().not()) transferList.add(CommonFullScreenSelectDialog.Model(mediumUnit.uName.orEmpty(), isSelectTransferUnit?.id == mediumUnit.unitID, mediumUnit.unitID.orZero()))
        if(largeUnit.uName.isNullOrEmpty().not())transferList.add(CommonFullScreenSelectDialog.Model(largeUnit.uName.orEmpty(), isSelectTransferUnit?.id == largeUnit.unitID, largeUnit.unitID.orZero()))
        transferUnitList.value = transferList
        val transferResult = transferList.firstOrNull { it.id ==  selectTransferUnit.value?.id}
        val transferNullResult = transferList.minByOrNull { it.id }  ?: CommonFullScreenSelectDialog.Model("")
        if(transferResult == null)  transferNullResult.isSelect = true
        selectTransferUnit.value = transferResult ?: transferNullResult
    }

    companion object {
        const val SCAN_CODE_TYPE_NORMAL = 0
        const val SCAN_CODE_TYPE_CLOUD = 1
    }
}

val AddOrUpdateCommodityViewModel.switchUnitType1: () -> Unit
    get() = {}

val AddOrUpdateCommodityViewModel.switchUnitType2: () -> Unit
    get() = {}

val AddOrUpdateCommodityViewModel.switchUnitType3: () -> Unit
    get() = {}

val AddOrUpdateCommodityViewModel.switchUnitType4: () -> Unit
    get() = {}
