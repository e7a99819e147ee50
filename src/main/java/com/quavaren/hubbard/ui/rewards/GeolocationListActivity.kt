/*
 * Shows a reward's geolocations both as a list and as map markers, with a toggle button group
 * switching between the two views. onCreate sets up data binding and the list adapter, and passes
 * the view model the rewardId from the navigation args; the map loads asynchronously. Locations
 * may arrive before or after the map is ready, so both the locations observer and onMapReady call
 * setData. setData fills the list and redraws the markers. The view model's isListView state
 * decides which button is checked, and its close flow finishes the activity.
 */
package com.quavaren.hubbard.ui.rewards

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ActivityGeolocationListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class GeolocationListActivity : Hilt_GeolocationListActivity(), OnMapReadyCallback {

    private val viewModel by viewModels<GeolocationListViewModel>()
    private val args by navArgs<GeolocationListActivityArgs>()

    private lateinit var adapter: SimpleRecyclerViewAdapter<Reward.Geolocation>

    /**
     * Null until onMapReady runs, so the locations observer skips all drawing, and the list too,
     * while the map is still loading.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Pixel inset kept around the markers when the camera is fitted to their bounds, taken from
     * activity_horizontal_margin.
     */
    private var mapPadding = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityGeolocationListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_geolocation_list)

        mapPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

        adapter = SimpleRecyclerViewAdapter(
            this, R.layout.item_geolocation
        )
        with(binding.listGeolocation) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GeolocationListActivity)
            adapter = this@GeolocationListActivity.adapter
        }

        // Tells the view model which reward's locations to expose through its locations LiveData.
        viewModel.setRewardId(args.rewardId)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only checked events are forwarded, because the group also reports the previously checked
        // button with isChecked false when the selection moves.
        binding.groupGeolocationView.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.onListViewChanged(checkedId == R.id.geolocation_list_view)
            }
        }

        (supportFragmentManager.findFragmentById(R.id.map_geolocation) as? SupportMapFragment)
            ?.getMapAsync(this)

        viewModel.isListView.observe(this) {
            binding.groupGeolocationView.check(
                if (it == true) {
                    R.id.geolocation_list_view
                } else {
                    R.id.geolocation_map_view
                }
            )
        }

        viewModel.locations.observe(this) { locations ->
            Log.d(TAG, "locations observed $locations")
            // A null or empty emission leaves any markers and list items already shown in place.
            if (!locations.isNullOrEmpty()) {
                // If the map isn't ready yet, nothing is drawn here; onMapReady later reads the
                // same current value.
                googleMap?.let { setData(googleMap = it, locations = locations) }
            }
        }

        viewModel.close.onEach { close ->
            if (close) {
                finish()
            }
        }.observeInLifecycle(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen logs another screen view.
        analyticsManager.onScreenView(ScreenView.REWARD_LOCATIONS)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Log.d(TAG, "onMapReady")
        this.googleMap = googleMap
        // The my-location layer is turned on only when fine location has already been granted; no
        // permission request is made here.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }
        val locations = viewModel.locations.value
        if (!locations.isNullOrEmpty()) {
            setData(googleMap = googleMap, locations = locations)
        }
    }

    private fun setData(googleMap: GoogleMap, locations: List<Reward.Geolocation>) {
        adapter.setItems(locations)
        // Removes earlier markers so that a repeated emission doesn't stack duplicates.
        googleMap.clear()
        val boundsBuilder = LatLngBounds.Builder()
        locations.forEach { geolocation ->
            googleMap.addMarker(
                MarkerOptions()
                    .position(geolocation.location)
                    .title(geolocation.label)
                    .snippet(geolocation.address)
            )
            // The builder grows with each location, so the bounds built on the next line cover
            // every location added so far.
            boundsBuilder.include(geolocation.location)

            val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), mapPadding)
            googleMap.animateCamera(update, object : GoogleMap.CancelableCallback {
                // Keep the camera from zooming in too far on tight bounds
                override fun onFinish() {
                    // For example, a single location or points a few metres apart give tight
                    // bounds that the fit would zoom past 19; this pulls the zoom back to
                    // MAX_ZOOM.
                    if (googleMap.cameraPosition.zoom > MAX_ZOOM) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(MAX_ZOOM))
                    }
                }

                // A cancelled animation leaves the zoom wherever it stopped.
                override fun onCancel() {
                }
            })
        }
    }

    companion object {
        private const val MAX_ZOOM = 19f
        private const val TAG = "GeolocationListActivity"
    }
}
