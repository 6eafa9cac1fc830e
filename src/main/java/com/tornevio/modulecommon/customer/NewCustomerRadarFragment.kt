/*
 * Shows a map in a fragment, sends each location fix and map tap to the view model with the map
 * and a geocoder, and on a filter tap runs a nearby keyword POI search whose hits the view model
 * turns into markers. The map view's lifecycle is forwarded by hand from onCreateView through
 * onDestroyView and onSaveInstanceState. LiveData from the view model, observed with the view
 * lifecycle, drives the loading dialog, toasts and the address text.
 */
package com.tornevio.modulecommon.customer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentNewCustomerRadarBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog

class NewCustomerRadarFragment : BaseDataBindingFragment<ModuleCommonFragmentNewCustomerRadarBinding>() {
    private lateinit var aMap: AMap
    val viewModel: NewCustomerRadarViewModel by viewModels()
    /**
     * Lazy with NONE means no locking, so the first access must not race across threads; it takes
     * the fragment's context at that first access.
     */
    private val mGeocoderSearch: GeocodeSearch by lazy(LazyThreadSafetyMode.NONE) { GeocodeSearch(context) }
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int {
        return R.layout.module_common_fragment_new_customer_radar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mRealView = super.onCreateView(inflater, container, savedInstanceState)
        // The map view is given the saved state here, so the map restores what onSaveInstanceState
        // stored in the bundle.
        baseBind.mapView.onCreate(savedInstanceState)
        return mRealView
    }

    override fun initView() {
        initMap()
        initEvent()
        initObserver()
    }

    private fun initMap() {
        aMap = baseBind.mapView.map
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        // Alpha 0 makes the accuracy circle's border invisible; the next line does the same for
        // its fill.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.uiSettings.isZoomControlsEnabled = false//关闭缩放按钮
        aMap.uiSettings.isScaleControlsEnabled = true//显示比例尺
        aMap.uiSettings.setZoomInByScreenCenter(true)
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))

        // Every location update goes through the same path as a tap but passes zoom 14f, while
        // taps leave the zoom to the view model's default.
        aMap.setOnMyLocationChangeListener {
            viewModel.doMapClick(LatLng(it.latitude, it.longitude), aMap, mGeocoderSearch,14f)
        }
        aMap.setOnMapClickListener {
            viewModel.doMapClick(it, aMap, mGeocoderSearch)
        }
        aMap.setOnMarkerClickListener {
            // Returning false leaves the tap unconsumed, so the map still runs its own marker
            // handling.
            false
        }
    }

    private fun initEvent() {
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {

            var query = PoiSearchV2.Query("餐厅", "", "510100")
            query.pageSize = 10// 设置每页最多返回多少条poiitem
            query.pageNum = 1//设置查询页码
            //构造 PoiSearchV2 对象，并设置监听
            var poiSearch = PoiSearchV2(mContext, query)
            // Searches within 500 metres of the last point the view model holds; if it has none
            // yet, the centre falls back to latitude 0.0 and longitude 0.0.
            poiSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(viewModel.mLatLng?.latitude?:0.0, viewModel.mLatLng?.longitude?:0.0),500)


            poiSearch.setOnPoiSearchListener(object: PoiSearchV2.OnPoiSearchListener{
                override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                    //解析result获取POI信息
                    result?.pois?.forEach {
                        viewModel.setMarker(
                            LatLng(it.latLonPoint.latitude,it.latLonPoint.longitude),
                            baseBind.mapView.map)
                    }
                }

                override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {
                    LogUtils.d()
                }
            })

            // Runs off the calling thread; hits arrive only through the listener set above.
            poiSearch.searchPOIAsyn()
        })
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.address.observe(viewLifecycleOwner) {
            baseBind.tvCurrentAddress.text = it
        }
        viewModel.addressPOI.observe(viewLifecycleOwner) {
        }

    }


    override fun onResume() {
        super.onResume()
        baseBind.mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the fragment's own pause, the reverse of onResume's order.
        baseBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroyed before super so the binding still holds the map view.
        baseBind.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        baseBind.mapView.onSaveInstanceState(outState)
    }
}
