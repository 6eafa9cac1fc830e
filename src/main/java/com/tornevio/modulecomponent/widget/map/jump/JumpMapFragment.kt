/*
 * Shows one location from a JumpMapEntity argument on an AMap MapView, with a marker, the address
 * texts and a navigation button that opens JumpMapDialog. initModel must set entity before
 * initView wires the clicks, builds the map and links the dialog callback to MapUtil. Each
 * lifecycle callback is forwarded to the MapView.
 */
package com.tornevio.modulecomponent.widget.map.jump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.MapUtil
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentFragmentJumpMapBinding
import com.tornevio.modulecomponent.model.JumpMapEntity
import kotlin.LazyThreadSafetyMode

class JumpMapFragment : BaseDataBindingFragment<ModuleComponentFragmentJumpMapBinding>() {
    override fun getLayoutID(): Int = R.layout.module_component_fragment_jump_map

    private lateinit var aMap: AMap

    private lateinit var entity: JumpMapEntity

    /**
     * NONE skips locking and expects access from a single thread. initDialog reads this during
     * initView, so the popup is built then, not on the first navigation tap.
     */
    private val dialog: JumpMapDialog by lazy(LazyThreadSafetyMode.NONE) {
        JumpMapDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Runs after super.onCreateView returns, handing the MapView the saved state that
            // onSaveInstanceState wrote into the bundle.
            baseBind.mapView.onCreate(savedInstanceState)
        }
    }

    override fun initModel() {
        when(val obj = this.tryGetArgument<JumpMapEntity>()){
            is JumpMapEntity -> entity = obj
            // A missing argument closes the host activity instead of showing a map.
            null -> mActivity.finish()
        }
    }

    override fun initView() {
        initEvent()
        initMap()
        initDialog()

        baseBind.tvAddress.text = entity.address
        baseBind.tvAddressPoi.text = entity.addressPoi
    }

    private fun initEvent(){
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener({
            mActivity.finish()
        }))

        baseBind.ivNavigation.setOnClickListenerWithShadow(ThrottleOnClickListener({
            dialog.showPopupWindow()
        }))
    }

    private fun initMap(){
        aMap = baseBind.mapView.map
        aMap.isMyLocationEnabled = false
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = true
        aMap.uiSettings.isZoomInByScreenCenter = true
        aMap.isTrafficEnabled = true
        setMarker()
        focusToGDLocation()
    }

    private fun initDialog(){
        // The entity fields are read only when a choice is tapped, and packageName is the string
        // the dialog reports for that choice.
        dialog.onClickListener = {packageName ->
            MapUtil.goToGaodeOrBaiduMap(
                mActivity,
                "",
                entity.address,
                entity.lat,
                entity.long,
                packageName
            )
        }
    }

    fun focusToGDLocation() {
        // Centers the camera on the entity's coordinates at zoom level 15, using an animated move
        // rather than a jump.
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(entity.lat, entity.long),
            15f
        )
        aMap.animateCamera(update)
    }

    fun setMarker(): Marker {
        val addressMarker: LatLng = LatLng(entity.lat, entity.long)
        val icon = BitmapDescriptorFactory.fromResource(R.mipmap.module_component_icon_address_slices)
        val options = MarkerOptions().apply {
            // Anchoring at (0.5, 0.5) puts the icon's center, not its bottom edge, on the
            // coordinates. The z-index of 100 draws it above overlays with lower values.
            anchor(0.5f, 0.5f)
            icon(icon)
            position(addressMarker)
            zIndex(100f)
        }
        return aMap.addMarker(options)
    }

    override fun onResume() {
        super.onResume()
        baseBind.mapView.onResume()

    }

    override fun onPause() {
        // The MapView is paused here, and destroyed in onDestroy, before the base fragment runs
        // its own handling.
        baseBind.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        baseBind.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        baseBind.mapView.onSaveInstanceState(outState)
    }
}
