/*
 * Shows customers and employees as markers on an AMap view and lets the user filter them. The view
 * model owns the query input and the LiveData for markers, employee lists, loading and tips; this
 * fragment writes filter values into viewModel.input, calls getData, and redraws markers when the
 * LiveData changes. A side drawer fragment, a checkbox, a type menu and marker clicks are the
 * inputs. Clicking a marker opens an info dialog, or a picker dialog when several items share that
 * marker. initMap must run before the observers and initData, since they use aMap and
 * markerManger.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.rv.CustomerList
import com.tornevio.modulemodel.rv.ETypeList
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentCustomerDistributionBinding
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog.CustomerDistributionCustomerInfoDialog
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog.CustomerDistributionETypeInfoDialog
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog.CustomerDistributionSelectDialog
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.marker.CustomerDistributionMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerDistributionFragment :
    BaseDataBindingFragment<ModuleBusinessmanFragmentCustomerDistributionBinding>() {
    private val viewModel: CustomerDistributionViewModel by viewModels()
    private lateinit var aMap: AMap
    /**
     * Created in initMap, so reading it before initView finishes throws an uninitialized-property
     * error.
     */
    lateinit var markerManger: CustomerDistributionMarker
    /**
     * These lazy delegates skip locking and are built on first use, after the fragment exists.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    internal val eTypeInfoDialog by lazy(LazyThreadSafetyMode.NONE) { CustomerDistributionETypeInfoDialog(this) }
    internal val customerInfoDialog by lazy(LazyThreadSafetyMode.NONE) { CustomerDistributionCustomerInfoDialog(this) }
    private var sideFilterFragment: CustomerDistributionFilterSideFragment? = null
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }
    private val selectDialog by lazy(LazyThreadSafetyMode.NONE) {
        CustomerDistributionSelectDialog(this).apply {
            // Runs when the user picks one item from a marker holding several: the marker manager
            // is updated with that item, then the dialog matching its type opens.
            onClickListener = {
                markerManger.updateCustomerDistribution(it)
                if (it is CustomerList) {
                    customerInfoDialog.setCustomer(it)
                    customerInfoDialog.showPopupWindow()
                } else if (it is ETypeList) {
                    eTypeInfoDialog.setCustomer(it)
                    eTypeInfoDialog.showPopupWindow()
                }
            }
        }
    }
    /**
     * Pairs of employee ID and display name that back menuDialog; the menu reports only the name,
     * so the ID is looked up here again.
     */
    private val list = mutableListOf<Pair<Int, String>>()
    override fun getLayoutID(): Int =
        R.layout.module_businessman_fragment_customer_distribution

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The map view needs the saved state forwarded once the layout is inflated; the other
            // map lifecycle calls follow in onResume, onPause and onDestroyView.
            baseBind.mapView.onCreate(savedInstanceState)
        }
    }

    override fun initView() {
        // initMap comes first because the observers and click handlers use aMap and markerManger.
        initMap()
        observer()
        initEvent()
        initFilterSide()
    }

    override fun initData() {
        viewModel.startLocation(mContext, aMap, this)
    }

    private fun initFilterSide() {
        // Keeps an existing side fragment instead of building a new one when the view is
        // recreated.
        if (sideFilterFragment == null) {
            sideFilterFragment = CustomerDistributionFilterSideFragment()
        }
        baseBind.apply {
            // Locked closed so a swipe cannot open the drawer; openDrawer from tvFilter still
            // opens it.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            childFragmentManager.beginTransaction()
                .replace(R.id.sideLabelRightFv, sideFilterFragment!!)
                .show(sideFilterFragment!!)
                .commit()
            // On confirm, the chosen filters are copied into the query input, data reloads with
            // true, and the drawer closes.
            sideFilterFragment?.okCallBack = {
                viewModel.input.customerStatus = it.customerStatus
                viewModel.input.labelCustomerIDs = it.labelCustomerIDs
                viewModel.input.lineID = it.lineID
                viewModel.input.parCode = it.parCode
                viewModel.input.personETypeID = it.personETypeID
                viewModel.getData(true)
                drawer.closeDrawer(Gravity.END)
            }
        }
    }


    private fun initEvent() {
        baseBind.apply {
            ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
                mActivity.finish()
            })
            tvFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (!drawer.isDrawerOpen(sideLabelRightFv)) {
                    drawer.openDrawer(Gravity.END)
                }
            })
            cb.setOnCheckedChangeListener { _, b ->
                viewModel.showEType.value = b
                // shouEmp mirrors the checkbox as 1 or 0 for the query.
                viewModel.input.shouEmp = if (b) 1 else 0
                if (b) {
                    tvType.text = "全部"
                    // Checking resets the type filter to the 0 entry and appends the employee
                    // items to the markers, e.g. 5 customers plus 3 employees gives 8 markers.
                    viewModel.input.eTypeID = 0
                    viewModel.markers.value =
                        viewModel.markers.value.orEmpty().toMutableList()
                            .apply { addAll(viewModel.eTypeList.value.orEmpty()) }
                } else {
                    // Unchecking removes those employee items again by equality, so 8 goes back to
                    // 5.
                    viewModel.markers.value =
                        viewModel.markers.value.orEmpty().toMutableList()
                            .apply { removeAll(viewModel.eTypeList.value.orEmpty()) }
                }
            }
            rlType.setOnClickListenerWithShadow(ThrottleOnClickListener {
                menuDialog.showPopupWindow(it)
            })
            menuDialog.setOnItemClickListener { al ->
                tvType.text = al
                // A name not in list falls back to 0 through orZero; with duplicate names the
                // first match wins.
                viewModel.input.eTypeID = list.find { it.second == al }?.first.orZero()
                viewModel.getData(true)
            }
        }

    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.markers.observe(viewLifecycleOwner) {
            // Marker drawing runs on the IO dispatcher, so loading state is set with postValue
            // rather than setValue.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.globalLoading.postValue(true)
                markerManger.setMarkerToMap(it)
                viewModel.globalLoading.postValue(false)
            }
        }
        viewModel.eTypeList.observe(viewLifecycleOwner) {
            // The menu is rebuilt only while no employee filter is set, so reloading for one
            // employee keeps the full choice list. Two employees returned give three entries, with
            // the 0 entry first.
            if (viewModel.input.eTypeID == 0) {
                list.clear()
                list.add(0 to "全部")
                it.forEach { item ->
                    list.add((item as ETypeList).eTypeID.orZero() to item.name.orEmpty())
                }
            }

            // When single() holds, the camera centers on that item at zoom 19.
            if (it.single()) {
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.first().latitude,
                            it.first().longitude
                        ), 19f
                    )
                )
            }
            // The menu receives names only, in the same order as list.
            menuDialog.submitList(list.map {
                it.second
            })
        }
        viewModel.showEType.observe(viewLifecycleOwner) {
            baseBind.rlType.isVisible = it
        }
    }

    private fun initMap() {
        aMap = baseBind.mapView.map

        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        // Border and fill are fully transparent and the dot is hidden, so location is tracked
        // without drawing the location marker.
        myLocationStyle.myLocationType(0)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.showMyLocation(false)//不显示定位蓝点

        //设置定位蓝点的Style
        aMap.myLocationStyle = myLocationStyle
        //触发定位并显示定位层
        aMap.isMyLocationEnabled = true;

        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = true
            isZoomInByScreenCenter = true
        }
        // Starting zoom level; the eTypeList observer may later zoom in further.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))

        markerManger = CustomerDistributionMarker(mContext, aMap)
        aMap.setOnMarkerClickListener {
            // A null result from the marker manager leaves the click with no effect.
            markerManger.onClick(it)?.let {
                if (it.single()) {
                    when (val bean = it.first()) {
                        is CustomerList -> {
                            customerInfoDialog.setCustomer(bean)
                            customerInfoDialog.showPopupWindow()
                        }
                        is ETypeList -> {
                            eTypeInfoDialog.setCustomer(bean)
                            eTypeInfoDialog.showPopupWindow()
                        }
                    }
                } else {
                    // Several items on one marker go to the picker dialog, whose onClickListener
                    // then opens the matching info dialog.
                    selectDialog.setDataList(it)
                    selectDialog.showPopupWindow()
                }
            }
            // Returning true marks the marker click as handled.
            true
        }
        aMap.setOnMapClickListener {}
        aMap.setOnPOIClickListener {

        }
    }

    override fun onResume() {
        super.onResume()
        baseBind.mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the fragment itself.
        baseBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroyed before super so the binding still holds the map view.
        baseBind.mapView.onDestroy()
        super.onDestroyView()
    }

}
