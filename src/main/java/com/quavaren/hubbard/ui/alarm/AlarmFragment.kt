/*
 * Shows the alarms in a RecyclerView built from a header, the alarm rows and a footer, joined by a
 * ConcatAdapter. In onCreate the fragment hands the activity-scoped navigation model to its own
 * AlarmViewModel. It then binds each alarm row and the footer to that view model so that taps
 * reach it. The row adapter is fed from the view model's alarms LiveData.
 */
package com.quavaren.hubbard.ui.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.databinding.FragmentAlarmClockBinding
import com.quavaren.hubbard.databinding.ItemAlarmBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmFragment : Hilt_AlarmFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: AlarmViewModel by viewModels()
    private val navigationViewModel : NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentAlarmClockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists, so that row and footer actions routed
        // through the view model can navigate. While the field is null, those navigation calls do
        // nothing.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // can skip a full relayout on each list update.
        binding = FragmentAlarmClockBinding.inflate(inflater, container, false).apply {
            listAlarms.setHasFixedSize(true)
            listAlarms.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header gets an empty string as its bound data, while the footer below gets the view
        // model so that its layout can bind to it.
        val headerAdapter = HeaderRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_alarm_header,
            ""
        )
        val footerAdapter = HeaderRecyclerViewAdapter(
            viewLifecycleOwner,
            R.layout.item_alarm_footer,
            viewModel
        )
        val adapter = AlarmAdapter()
        // The order of adapters in the ConcatAdapter sets the on-screen order: header first,
        // alarms in the middle, footer last.
        binding.root.adapter = ConcatAdapter(headerAdapter, adapter, footerAdapter)

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so an
        // adapter from an old view is never updated. Null emissions are skipped and leave the last
        // list on screen.
        viewModel.alarms.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setItems(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so each time the screen returns to the foreground it is recorded
        // again.
        analyticsManager.onScreenView(ScreenView.ALARM)
    }

    private inner class AlarmAdapter :
        SimpleRecyclerViewAdapter<Alarm>(viewLifecycleOwner, R.layout.item_alarm) {

        /**
         * The class is inner so it can reach the fragment's viewModel. Each new row holder with an
         * ItemAlarmBinding gets the view model once, at creation. The safe cast leaves holders
         * with any other binding untouched.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                if (this is BaseViewHolder) {
                    (binding as? ItemAlarmBinding)?.viewModel = viewModel
                }
            }
        }
    }

}
