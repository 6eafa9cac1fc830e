/*
 * Shows a bottom map popup that locates the device, marks the position on an AMap map and turns it
 * into an address so the user can sign in or out there. Locating starts when the view is created:
 * the location manager reports a fix to onSuccess, which moves the camera and marker and starts an
 * asynchronous reverse geocode. onRegeocodeSearched then fills in the address, hides the loading
 * state and re-enables signing, while onError ends the attempt without a new fix. All results
 * collect in one shared locationEntity, which the sign button stamps with the current time and
 * passes to onSignListener.
 */
package com.tornevio.modulecomponent.widget.map.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentMapViewBinding
import com.tornevio.modulecomponent.model.SelectLocationEntity
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tencent.bugly.crashreport.BuglyLog
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class MapViewDialog(fragment: Fragment): BasePopupWindow(fragment), OnLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Labels shown on the sign button; checkTypeIsIn chooses between them.
     */
    companion object {
        //签到地点描述常量
        const val CHECK_IN = "签到"
        const val CHECK_OUT = "签退"
    }

    private lateinit var binding: ModuleComponentMapViewBinding
    private lateinit var aMap: AMap

    //签到类型 true = CHECK_IN ，反之则是CHECK_OUT
    var checkTypeIsIn = true
        set(value) {
            field = value
            binding.tvSign.text = if (checkTypeIsIn) CHECK_IN else CHECK_OUT
            binding.llSelectNextVisitTime.isVisible = !checkTypeIsIn
        }

    /**
     * Shown while the first fix is resolved and hidden by either onRegeocodeSearched or onError.
     */
    private val loadingDialog by lazy {
        LoadingDialog(fragment)
    }

    //定位管理器
    private val mLocationManger by lazy(LazyThreadSafetyMode.NONE) {
        LocationManger(fragment.requireContext(), fragment)
    }

    //位置信息实体
    private var locationEntity: SelectLocationEntity =
        SelectLocationEntity()

    //选择器
    private val datePicker: TimePickerView by lazy {
        // Only a date strictly after today is stored: picking today fails the <= check, shows the
        // toast and returns, leaving nextVisitTime and its label unchanged, while picking tomorrow
        // passes and is shown as yyyy-MM-dd.
        TimePickerBuilder(context) { selectDate, _ ->

            if (TimeUtils.toLocalDate(selectDate.time) <= TimeUtils.nowGTM8()) {
                ToastUtils.show("计划时间需要在今日之后")
                return@TimePickerBuilder
            }
            locationEntity.nextVisitTime = TimeUtils.toLocalDate(selectDate.time)
            binding.tvNextVisitTime.text = locationEntity.nextVisitTime?.toString("yyyy-MM-dd") ?: ""
        }.setDecorView(binding.root as ViewGroup)
            .setOutSideCancelable(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))//分别对应年月日时分秒
            .setDate(
                Calendar.getInstance().apply {
                    time = TimeUtils.tomorrow.toDate()
                }
            ).build()
    }

    //地址转换
    private val geocoderSearch: GeocodeSearch = GeocodeSearch(fragment.requireContext())

    //点击签到时回调监听
    var onSignListener: (SelectLocationEntity) -> Unit = {}

    init {
        setContentView(R.layout.module_component_map_view)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleComponentMapViewBinding.bind(contentView)
        // MapView needs its lifecycle forwarded by hand: onCreate here, onResume on show, onPause
        // on dismiss and onDestroy on destroy.
        binding.mapView.onCreate(null)

        initView()
        initEvent()

        // The first locate uses the loading dialog instead of the refresh spin, hence
        // startLocation(false).
        loadingDialog.showDialog(true)
        startLocation(false)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    private fun initView() {
        binding.tvSign.text = if (checkTypeIsIn) CHECK_IN else CHECK_OUT
        binding.llSelectNextVisitTime.isVisible = !checkTypeIsIn

        aMap = binding.mapView.map
        // The map's own location layer is made invisible, with transparent stroke and fill and no
        // dot, because the position is drawn by setMarker from the location manager's fixes
        // instead.
        val myLocationStyle = MyLocationStyle().interval(2000).myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            .strokeColor(Color.argb(0, 0, 0, 0)).radiusFillColor(Color.argb(0, 0, 0, 0)).showMyLocation(false)
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isZoomInByScreenCenter = true
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f))

        // Both listeners must be set before startLocation runs, or the first fix and its address
        // would go unhandled.
        mLocationManger.setOnLocationListener(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
    }


    private fun initEvent() {
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
        binding.tvSign.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The time is taken at the moment of the tap, not when the location was fixed.
            locationEntity.time = TimeUtils.nowGTM8Time().toString("yyyy-MM-dd HH:mm:ss")
            onSignListener.invoke(locationEntity)
        })
        binding.ivRefresh.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Disabling here also locks the GPS switch, so no second locate can start until
            // onRegeocodeSearched or onError unlocks the controls.
            setSignEnable(false)
            startLocation(true)
        })
        binding.flPlaceholder.setOnClickListener { dismiss() }

        binding.llSelectNextVisitTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            datePicker.show()
        })

        //GPS优先定位复选框事件
        binding.llSwitchEnableGps.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Flipping the box here fires the change listener below, so the row and the box share
            // one path.
            binding.checkEnableGpsBox.isChecked = !binding.checkEnableGpsBox.isChecked
        })
        binding.checkEnableGpsBox.setOnCheckedChangeListener { _, isChecked ->
            BuglyLog.d("签到地图弹窗", "切换了定位优先级 ——> GPS优先 = $isChecked")
            setSignEnable(false)
            // The new priority only takes effect through the restart that follows.
            mLocationManger.setGpsFirst(isChecked)
            startLocation(true)
        }
    }

    //开始定位
    private fun startLocation(startAnimation: Boolean) {
        mLocationManger.start()
        if (startAnimation) {
            startAnimation()
        }
    }

    //定位到高德坐标
    private fun focusToGDLocation() {
        // Reads the coordinates just stored by onSuccess.
        val mCurrentLatLng = LatLng(
            locationEntity.lat,
            locationEntity.long
        )
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            mCurrentLatLng,
            18f
        )
        setMarker(mCurrentLatLng)
        aMap.animateCamera(cameraUpdate)
    }

    //开启图标显示动画
    private fun startAnimation() {
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.module_component_anim_rotate)
        rotateAnimation.fillAfter = true
        binding.ivRefresh.startAnimation(rotateAnimation)
    }

    //清除地图并在指定位置添加Marker
    private fun setMarker(latLng: LatLng): Marker {
        // Clearing first keeps exactly one marker on the map after each fix.
        aMap.clear()
        val markerOption = MarkerOptions()
        // Anchoring at 0.5, 0.5 centres the icon on the coordinate rather than placing its bottom
        // edge there.
        markerOption.anchor(0.5f, 0.5f)
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.module_component_icon_address_slices))
            .position(latLng).zIndex(100f)
        return aMap.addMarker(markerOption)
    }


    override fun onSuccess(aMapLocation: AMapLocation) {
        locationEntity.lat = aMapLocation.latitude
        locationEntity.long = aMapLocation.longitude
        focusToGDLocation()
        // Looks up an address within 50 metres of the fix, treating the point as an AMap
        // coordinate; the answer arrives in onRegeocodeSearched.
        val regeocodeQuery = RegeocodeQuery(
            LatLonPoint(
                aMapLocation.latitude, aMapLocation.longitude
            ), 50f, GeocodeSearch.AMAP
        )
        geocoderSearch.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onError(aMapLocation: AMapLocation?) {
        loadingDialog.showDialog(false)
        ToastUtils.show("定位失败")
        binding.ivRefresh.clearAnimation()
        // Signing stays possible only with a fix that was fully resolved earlier.
        setSignEnable(locationEntity.address != null)
        // The switch is unlocked even when setSignEnable locked it above, so the user can still
        // change the priority and try again.
        binding.llSwitchEnableGps.isEnabled = true
        binding.checkEnableGpsBox.isEnabled = true
    }

    override fun showPopupWindow() {
        binding.mapView.onResume()
        super.showPopupWindow()
    }


    override fun dismiss() {
        // Pausing the map while hidden is matched by the onResume call in showPopupWindow.
        binding.mapView.onPause()
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * The GPS switch and the sign button are always locked and unlocked together; the grey text
     * marks the disabled button.
     */
    private fun setSignEnable(isEnabled: Boolean) {
        binding.llSwitchEnableGps.isEnabled = isEnabled
        binding.checkEnableGpsBox.isEnabled = isEnabled
        if (isEnabled) {
            binding.tvSign.isEnabled = true
            binding.tvSign.setTextColor(ColorUtils.getColor(R.color.module_component_FFFFFF))
        } else {
            binding.tvSign.isEnabled = false
            binding.tvSign.setTextColor(ColorUtils.getColor(R.color.module_component_929292))
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        loadingDialog.showDialog(false)
        val address = result?.regeocodeAddress?.formatAddress
        // A missing address becomes an empty string, so after any reverse geocode reply address is
        // non-null and onError will later keep signing enabled. Signing is re-enabled whatever the
        // result code.
        locationEntity.address = address?: ""
        binding.tvLocation.text = address?: ""
        binding.ivRefresh.clearAnimation()
        setSignEnable(true)
    }

    /**
     * Required by the listener interface; only reverse geocoding is requested in this popup.
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }


}
