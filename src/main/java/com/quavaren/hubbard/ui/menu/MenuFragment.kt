/*
 * Shows a menu screen: a list with a header, the view model's menu items and a social links
 * footer, with the status bar icons tinted to suit the view model's background color. The
 * activity-scoped NavigationViewModel is handed to MenuViewModel in onCreate, before any view
 * exists. Observers set up in onViewCreated pass item lists to the adapter and show alerts when
 * their flows emit true. Resume and pause are forwarded to the view model. The status bar flags
 * captured when the view is created are written back in onDestroyView.
 */
package com.quavaren.hubbard.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentMenuBinding
import com.quavaren.hubbard.databinding.ItemMenuDividerBinding
import com.quavaren.hubbard.databinding.ItemMenuInAppBinding
import com.quavaren.hubbard.databinding.ItemMenuUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    private val viewModel: MenuViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentMenuBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var uiFlags: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so the reference is in place before the bindings and observers set up
        // in onViewCreated can use the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentMenuBinding.inflate(inflater, container, false).apply {
            // The spacer's height follows the status bar's top inset, so the menu starts below the
            // bar, and the ignoring-visibility variant keeps that height even while the bar is
            // hidden.
            ViewCompat.setOnApplyWindowInsetsListener(spaceMenu) { view, insets ->
                view.updateLayoutParams {
                    height = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
                }
                // The insets are returned unconsumed so other views still receive them.
                insets
            }

            listMenu.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // These flags are the baseline: each color change only sets or clears the light-status-bar
        // bit on top of them, and onDestroyView restores them as they are.
        activity?.window?.let { window ->
            uiFlags = window.decorView.systemUiVisibility
        }

        viewModel.backgroundColor.observe(viewLifecycleOwner) { color ->
            activity?.window?.let { window ->
                if (color.isLightColor()) {
                    window.decorView.systemUiVisibility = uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // For a dark color the bit is masked off with its inverse, so dark icons are
                    // cleared here even if the baseline asked for them.
                    window.decorView.systemUiVisibility = uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        // Only true values show the alert; false values do nothing.
        viewModel.showOfflineAlert.onEach { show ->
            if (show) {
                showPlaybackCannotContinue()
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.showUnmuteToListen.onEach { show ->
            if (show) {
                showUnmuteToPlay()
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // The adapter is built here because its constructor reads viewLifecycleOwner, which only
        // exists once the view has been created.
        val adapter = MenuAdapter().also {
            binding.listMenu.adapter = it
        }
        viewModel.menuItems.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, so coming back from the background counts as another view of
        // the screen.
        analyticsManager.onScreenView(ScreenView.MENU)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restoring the captured flags undoes whatever light-bar setting this screen applied.
        activity?.window?.let { window ->
            window.decorView.systemUiVisibility = uiFlags
        }
    }

    // Position 0 is the header and the last position holds the social links; menu items sit in between.
    private inner class MenuAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * setItems clears this list and then copies into it, so the caller's list is not kept.
         */
        private val items = mutableListOf<MenuItem>()

        fun setItems(items: List<MenuItem>) {
            this.items.clear()
            this.items.addAll(items)
            // The whole list is redrawn, including the header and footer, since every item
            // position is offset by one.
            notifyDataSetChanged()
        }

        override fun onItemClick(position: Int) {
            // Subtracting one skips the header. The header and footer layouts are rejected by
            // isLayoutIdClickable.
            viewModel.onMenuItemClick(items[position - 1])
        }

        /**
         * With 3 items the count is 5: positions 0 and 4 bind the view model, and positions 1 to 3
         * map to items 0 to 2.
         */
        override fun getItemForPosition(position: Int): Any = when (position) {
            0, items.size + 1 -> viewModel
            else -> items[position - 1]
        }

        override fun getItemCount() = items.size + 2

        /**
         * The layout id doubles as the view type. The inner when has no else branch, so every
         * MenuType must have a layout here.
         */
        override fun getLayoutIdForPosition(position: Int) = when (position) {
            0 -> R.layout.item_menu_header
            items.size + 1 -> R.layout.item_menu_social_links
            else -> when (items[position - 1].itemType) {
                MenuType.IN_APP -> R.layout.item_menu_in_app
                MenuType.URL -> R.layout.item_menu_url
                MenuType.DIVIDER -> R.layout.item_menu_divider
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Item bindings get the view model once, when the holder is created, because it is the
            // same for every row.
            val holder = super.onCreateViewHolder(parent, viewType)

            when (val itemBinding = (holder as? BaseViewHolder)?.binding) {
                is ItemMenuInAppBinding -> {
                    itemBinding.viewModel = viewModel
                }
                is ItemMenuUrlBinding -> {
                    itemBinding.viewModel = viewModel
                }
                is ItemMenuDividerBinding -> {
                    itemBinding.viewModel = viewModel
                }
            }

            return holder
        }

        override fun isLayoutIdClickable(viewType: Int): Boolean {
            // Header, footer and divider rows are not clickable.
            return viewType == R.layout.item_menu_in_app || viewType == R.layout.item_menu_url
        }
    }
}
