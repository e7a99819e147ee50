/*
 * Shows one post's rendered HTML in a WebView, styled with the view model's highlight color, and
 * lets embedded video go fullscreen by attaching the player's view to the activity window.
 * onCreate passes the post id and the activity-scoped NavigationViewModel to PostViewModel.
 * onViewCreated then observes the post and the highlight color, and rebuilds the page whenever
 * either one changes once both have values. Page start, page finish and link taps go to the view
 * model; the WebView does not handle them itself. The fullscreen state lives in four fields that
 * onShowCustomView sets and onHideCustomView restores, so each show must be paired with a hide.
 */
package com.quavaren.hubbard.ui.posts

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentPostBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.colors.toHexColorString
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment() {
    private val viewModel: PostViewModel by viewModels()
    /**
     * Shared with the host activity; onCreate hands it to viewModel rather than the view model
     * obtaining it itself.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PostFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so touching it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPostBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Captured the moment a custom view is shown and written back when it hides; both stay 0 until
     * the first show.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    /**
     * Both are non-null only while a fullscreen custom view is attached. webView holds that custom
     * view, not the page's WebView, and onShowCustomView checks it to tell whether a view is
     * already showing.
     */
    private var webCallback: CustomViewCallback? = null
    private var webView: View? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostBinding.inflate(inflater, container, false)
        // JavaScript has to be on for the fixWidths script embedded in HTML_WRAPPER to run.
        binding.webPostContent.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        binding.webPostContent.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }
            // Returning true cancels every navigation inside the WebView, so the view model alone
            // decides what a tapped link does; a null request or URL is dropped without any
            // action.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { viewModel.onPageLink(it) }
                return true
            }
        }
        binding.webPostContent.webChromeClient = object : WebChromeClient() {
            // This is the placeholder bitmap for a video element before playback, decoded from a
            // drawable through the instrumented BitmapFactory wrapper.
            override fun getDefaultVideoPoster(): Bitmap? =
                BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.dashicons_video_alt3)

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                if (webView != null) {
                    // A custom view is already shown: hide it and ignore this one.
                    onHideCustomView()
                    return
                }

                if (view != null) {
                    webView = view
                    webCallback = callback
                    val activity: FragmentActivity = requireActivity()
                    // The current UI flags and orientation are saved before anything changes, so
                    // onHideCustomView can put back exactly what was there.
                    originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                    originalOrientation = activity.requestedOrientation

                    // If the decor view is not a FrameLayout, the safe cast yields null and the
                    // view is not attached, but the UI flags below are still applied.
                    val decorView = activity.window.decorView as? FrameLayout
                    decorView?.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    activity.window.decorView.systemUiVisibility = 3846 // immersive fullscreen, navigation hidden
                }
            }

            override fun onHideCustomView() {
                val activity: FragmentActivity = requireActivity()

                // The custom view is detached before its reference is cleared, because afterwards
                // there would be no handle left to remove it.
                webView?.let { view ->
                    val decorView = activity.window.decorView as? FrameLayout
                    decorView?.removeView(view)
                }
                webView = null

                activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
                activity.requestedOrientation = originalOrientation

                // The WebView is told the custom view is gone only after the window is restored.
                // Clearing the callback keeps a second hide from invoking it again.
                webCallback?.onCustomViewHidden()
                webCallback = null
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists, so the view model has its id and
        // navigation target before the observers in onViewCreated attach.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPostId(args.postId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Both observers call updateWebContent only when the post and the color are both non-null,
        // so the first load waits for whichever arrives last; after that, a change to either one
        // reloads the whole page.
        viewModel.post.observe(viewLifecycleOwner) { post ->
            val htmlColor = viewModel.highlightColor.value ?: return@observe
            post?.let { updateWebContent(htmlColor, it.content.rendered) }
        }

        viewModel.highlightColor.observe(viewLifecycleOwner) { color ->
            val htmlColor = color ?: return@observe
            val post = viewModel.post.value ?: return@observe
            updateWebContent(htmlColor, post.content.rendered)
        }

        // Each share event from the flow opens a system chooser with the post title and link as
        // plain text; collection is tied to the view's lifecycle, not the fragment's.
        viewModel.share.onEach { item ->
            ShareCompat.IntentBuilder(requireContext())
                .setChooserTitle(R.string.post_share_chooser)
                .setType("text/plain")
                .setText(getString(R.string.post_share_format, item.title.toString(), item.link))
                .startChooser()
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // This is logged on every start, so coming back from the background records another screen
        // view.
        analyticsManager.onScreenView(ScreenView.POST_DETAILS)
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused together with the fragment, so page processing stops
        // while the screen is not in the foreground.
        binding.webPostContent.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webPostContent.onPause()
    }

    /**
     * String.format puts the hex color into every %1$s (link colors and the .svgPlay fill) and the
     * post HTML into %2$s; each doubled %% comes out as a single %, so '95%%' becomes '95%'. The
     * base URL gives relative links and resources in the content a host to resolve against.
     */
    private fun updateWebContent(highlightColor: Int, content: String) {
        binding.webPostContent.loadDataWithBaseURL(
            "https://radio.example/wp-json/", String.format(
                HTML_WRAPPER,
                highlightColor.toHexColorString(),
                content
            ), "text/html", "UTF-8", null
        )
    }

    companion object {
        /**
         * The style block hides the related-story, gallery and media-info widgets. fixWidths
         * stretches iframes to 100% width except those whose id starts with 'instagram', hides
         * iframes with class wp-embedded-content, and centers divs whose id starts with
         * div-gpt-ad. It also sets images, figures, tables and embeds to 95% width with auto
         * height, and makes wp-audio-shortcode elements visible. The trailing script calls it once
         * the body has been parsed.
         */
        private const val HTML_WRAPPER =
            "<head>\n" +
                    "<style type=\"text/css\">\n" +
                    "\tA:link {color:%1\$s}\n" +
                    "\tA:visited {color:%1\$s}\n" +
                    "\t.WidgetRelatedStories {display: none;}\n" +
                    "\t.WidgetRelatedGallery {display: none;}\n" +
                    "\t.Entry-gallery {display: none;}\n" +
                    "\t.MediaPlayer-info {display: none;}\n" +
                    "\t.svgPlay {fill:%1\$s;}\n" +
                    "\tfigure {margin-left: auto; margin-right: auto;}\n" +
                    "\tfigcaption {font-size:12px;line-height:14px}\n" +
                    "\thtml {-webkit-text-size-adjust: none;}\n" +
                    "</style>\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                    "</head>\n" +
                    "<body style=\"margin: 0; background-color: transparent; color: black;\">\n" +
                    "%2\$s\n" +
                    "<script type=\"text/javascript\">\n" +
                    "function fixWidths() {\n" +
                    "\tconsole.log(\"fixWidths()\");\n" +
                    "\tvar iframes = document.body.getElementsByTagName('iframe');\n" +
                    "\tfor (var i=0; i < iframes.length; i++) {\n" +
                    "\t\tiframes[i].setAttribute('allowfullscreen', 'true');\n" +
                    "\t\tif (typeof iframes[i] != 'undefined' && !iframes[i].id.startsWith('instagram')) {\n" +
                    "\t\t\tiframes[i].style.width = '100%%';\n" +
                    "\t\t}\n" +
                    "\t\tif (typeof iframes[i] != 'undefined' && iframes[i].classList.contains('wp-embedded-content')) {\n" +
                    "\t\t\tiframes[i].style.display = 'none';\n" +
                    "\t\t}\n" +
                    "\t}\n" +
                    "\tvar divs = document.body.getElementsByTagName('div');\n" +
                    "\tfor (var i=0; i < divs.length; i++) {\n" +
                    "\t\tif (typeof divs[i] != 'undefined' && divs[i].id.startsWith('div-gpt-ad')) {\n" +
                    "\t\t\tdivs[i].style.textAlign = 'center';\n" +
                    "\t\t\tdivs[i].style.margin = '0 auto';\n" +
                    "\t\t}\n" +
                    "\t}\n" +
                    "\tvar imgs = document.body.getElementsByTagName('img');\n" +
                    "\tfor (var i=0; i < imgs.length; i++) {\n" +
                    "\t\timgs[i].style.width = '95%%';\n" +
                    "\t\timgs[i].style.height = 'auto';\n" +
                    "\t}\n" +
                    "\tvar figs = document.body.getElementsByTagName('figure');\n" +
                    "\tfor (var i=0; i < figs.length; i++) {\n" +
                    "\t\tfigs[i].style.width = '95%%';\n" +
                    "\t\tfigs[i].style.height = 'auto';\n" +
                    "\t}\n" +
                    "\tvar objs = document.body.getElementsByTagName('table');\n" +
                    "\tfor (var i=0; i < objs.length; i++) {\n" +
                    "\t\tobjs[i].style.width = '95%%';\n" +
                    "\t\tobjs[i].style.height = 'auto';\n" +
                    "\t}\n" +
                    "\tvar embeds = document.body.getElementsByTagName('embed');\n" +
                    "\tfor (var i=0; i < embeds.length; i++) {\n" +
                    "\t\tembeds[i].style.width = '95%%';\n" +
                    "\t\tembeds[i].style.height = 'auto';\n" +
                    "\t}\n" +
                    "\tvar elements = document.body.getElementsByClassName('wp-audio-shortcode');\n" +
                    "\tfor (var i=0; i < elements.length; i++) {\n" +
                    "\t\telements[i].style.visibility = 'visible';\n" +
                    "\t}\n" +
                    "}\n" +
                    "</script>\n" +
                    "</body>\n" +
                    "<script type=\"text/javascript\">fixWidths();</script>"
    }
}
