/*
 * Lets the user pick a point on an AMap map and hands it back to the hosting activity. initView
 * wires click handlers, LiveData observers and the map, and initMap assigns aMap, which initData
 * then passes to the view model to start locating. Map taps, POI taps and search results all go to
 * SelectLocationViewModel, which publishes the address text this fragment shows. The confirm
 * button packs the view model's latest coordinate and address into the result intent. Lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.tornevio.modulecomponent.widget.map.select

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentSelectLocationBinding
import com.tornevio.modulecomponent.model.SearchPoiEntity
import com.tornevio.modulecomponent.model.SearchPoiResultEntity
import com.tornevio.modulecomponent.model.SelectLocationEntity
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.search.SearchLocationFragment
import com.tencent.bugly.crashreport.BuglyLog
import kotlin.LazyThreadSafetyMode

class SelectLocationFragment :
    BaseDataBindingFragment<ModuleComponentFragmentSelectLocationBinding>() {

    override fun getLayoutID() = R.layout.module_component_fragment_select_location

    /**
     * Assigned only in initMap, so initData, the click listeners and the search callback all throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var aMap: AMap
    /**
     * Created on the first map or POI tap from the fragment's context at that moment; NONE means
     * no locking, so first access must come from a single thread.
     */
    private val mGeocoderSearch: GeocodeSearch by lazy(LazyThreadSafetyMode.NONE) { GeocodeSearch(context) }
    private val viewModel: SelectLocationViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super inflates it, and MapView.onCreate needs the saved
        // state to restore the map.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        baseBind.mapView.onCreate(savedInstanceState)
        return view
    }

    override fun initView() {
        initEvent()
        initObserver()
        initMap()
    }

    override fun initData() {
        // Reads aMap, so it depends on initView having already run initMap.
        viewModel.startLocation(mContext, aMap, this)
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed and never
        // touch a stale binding.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.address.observe(viewLifecycleOwner) {
            baseBind.tvAddress.text = it
        }
        viewModel.addressPOI.observe(viewLifecycleOwner) {
            baseBind.tvAddressPoi.text = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // The current city from the view model goes to the search screen, and its answer comes
        // back through searchPoiLauncher.
        baseBind.llSearch.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SearchLocationFragment::class.java,
                SearchPoiEntity(cityName = viewModel.cityName),
                searchPoiLauncher
            )
        })

        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            // If no point has been chosen yet, mLatLng is null and both coordinates fall back to
            // 0.0; the address may also be null.
            val mLatLng = viewModel.mLatLng
            val location = SelectLocationEntity(
                address = viewModel.address.value,
                lat = mLatLng?.latitude ?: 0.0,
                long = mLatLng?.longitude ?: 0.0
            )
            BuglyLog.e("用户选中的位置", location.toString())
            intent.putExtra("LocationEntity", location)
            mActivity.setResult(0, intent)
            mActivity.finish()
        })
    }

    private fun initMap() {
        aMap = baseBind.mapView.map
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(0)//定位模式
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))//设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.showMyLocation(false)//不显示定位蓝点
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true//启动定位

        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true
        aMap.uiSettings.isZoomInByScreenCenter = true

        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0f))

        // Plain taps and POI taps share doMapClick, so a POI is handled only by its coordinate.
        aMap.setOnMapClickListener {
            BuglyLog.e("用户点击地图",it.toString())
            viewModel.doMapClick(it,aMap,mGeocoderSearch)
        }

        aMap.setOnPOIClickListener {
            BuglyLog.e("用户点击POI",it.toString())
            viewModel.doMapClick(it.coordinate,aMap,mGeocoderSearch)
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val searchPoiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                val searchPoiResultEntity =
                    it.getParcelableExtra<SearchPoiResultEntity?>("search_poi_result")
                viewModel.checkArg(searchPoiResultEntity, aMap)
            }

        }

    override fun onResume() {
        super.onResume()
        baseBind.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause and resumed after it, mirroring
        // onResume.
        baseBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Tied to the view rather than the fragment, because the MapView belongs to the binding
        // that goes away here.
        baseBind.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        baseBind.mapView.onSaveInstanceState(outState)
    }
}
