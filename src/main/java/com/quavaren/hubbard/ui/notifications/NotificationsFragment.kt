/*
 * Shows the notifications screen as one RecyclerView whose ConcatAdapter stacks a header, the
 * notification rows and a footer, in that order. The screen's view model is given the
 * activity-scoped navigation view model in onCreate, before any view exists. Its notifications
 * LiveData feeds the inner adapter, which replaces its whole list on each emission. Row clicks and
 * the bound row layouts call back into the same view model. onStart records a screen view, and
 * onPause tells the view model the screen was dismissed.
 */
package com.quavaren.hubbard.ui.notifications

import android.os.Bundle
import android.util.Log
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
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.databinding.FragmentNotificationsBinding
import com.quavaren.hubbard.databinding.ItemNotificationBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * UI fragment that holds list of [Notification]s.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNotificationsBinding

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the link is in place before the view is built or any row can be
        // clicked.
        viewModel.setNavigationViewModel(navigationViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        binding.listNotifications.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_large)
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Using the view lifecycle stops binding updates when the view is destroyed, even if
            // the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationsFragment.viewModel
        }

        // The header and the footer share the same view model and differ only in their layout.
        val headerAdapter =
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_notifications_header, viewModel)

        val footerAdapter =
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_notifications_footer, viewModel)

        val notificationAdapter = NotificationAdapter()

        // Argument order sets the on-screen order: header, rows, footer.
        binding.listNotifications.adapter = ConcatAdapter(headerAdapter, notificationAdapter, footerAdapter)

        // Tied to the view lifecycle so a re-created view does not add a second observer.
        viewModel.notifications.observe(viewLifecycleOwner) {
            notificationAdapter.setItems(it)
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.NOTIFICATIONS)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenDismissed()
    }

    /**
     * Inner so it can reach the fragment's view model, both for clicks and for row bindings.
     */
    private inner class NotificationAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = mutableListOf<Notification>()

        /**
         * Copies into its own list, so later changes to the caller's list do not reach the
         * adapter; every row is then redrawn.
         */
        fun setItems(items: List<Notification>) {
            Log.d("NotificationsFragment", "setItems ${items.size}")
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_notification

        override fun getItemForPosition(position: Int): Notification = items[position]

        override fun getItemCount(): Int = items.size

        override fun onItemClick(position: Int) {
            // Looks up the notification at the clicked position in this adapter's list.
            viewModel.onNotificationSelected(items[position])
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean = true

        /**
         * After the base class builds the holder, notification row bindings get the view model;
         * any other binding type is returned unchanged.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            if (viewHolder is BaseViewHolder) {
                when (val binding = viewHolder.binding) {
                    is ItemNotificationBinding -> {
                        binding.viewModel = viewModel
                    }
                }
            }
            return viewHolder
        }
    }
}
