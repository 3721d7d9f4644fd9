/*
 * Shows a searchable grid of media, fed by a GalleryViewModel shared with the host activity.
 * Submitting a query clears the grid, shows the progress bar and asks the view model for results,
 * while clearing the text reloads the default list. LiveData handlers built in initViews push
 * results and loading state back into the fragment, whose binding exists only between onCreateView
 * and onDestroyView. Taps open a GIF viewer or a Tenor viewer, and the scroll listener asks for
 * another page, by search or by plain load depending on searchString.
 */
package app.gallery

import app.ui.base.BaseFragment
import app.callback.ItemCallback
import app.permission.StoragePermissions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.UriItemFactory
import com.landeza.gifconverter.R
import com.landeza.gifconverter.ui.mediaviewer.ActivityMediaViewerEx
import com.landeza.gifconverter.ui.tenorview.ActivityTenorViewer
import logging.Logger
import app.model.MediaSource
import media.MediaItem
import app.item.GifItem
import tenor.TenorItem
import app.viewmodel.GalleryViewModel
import galleryviews.GalleryLayoutBinding
import app.media.MediaType

class SearchFragment : BaseFragment(), SearchView.OnQueryTextListener {

    /**
     * Null outside the view lifecycle, so every binding!! access assumes the view currently
     * exists.
     */
    @JvmField var binding: GalleryLayoutBinding? = null
    lateinit var viewModel: GalleryViewModel

    /**
     * Set when a next-page request goes out, so further scrolling sends no duplicate requests
     * until the flag is cleared.
     */
    @JvmField var isLoadingMore: Boolean = false
    @JvmField val adapter = UriItemFactory()
    /**
     * Empty means browsing mode, and a non-empty value routes paging to onSearchMore with this
     * text.
     */
    var searchString: String = ""
    @JvmField var sourceType = MediaSource.SOURCE_LOCAL
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_layout, container, false)
        binding = GalleryLayoutBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are dropped before the binding is released, so the recycler keeps no reference
        // to this fragment's listener.
        binding!!.recyclerView.clearOnScrollListeners()
        binding = null
    }

    override fun initViews() {
        viewModel = ViewModelProvider(requireActivity())[GalleryViewModel::class.java]

        adapter.listener = itemClickListener
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setAdapter(adapter)

        binding!!.searchView.setOnQueryTextListener(this)

        viewModel.mediaItems.observe(viewLifecycleOwner, MediaUpdateHandler(this, 0))
        // These two observers use the fragment itself as owner, so they stay active across view
        // recreation, unlike the others.
        viewModel.albums.observe(this, VideoListHandler(this, 0))
        viewModel.mediaSource.observe(this, SourceChangeHandler(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingVisibilityHandler(this)::invoke)
        viewModel.infoList.observe(viewLifecycleOwner, InfoListHandler(this)::invoke)
        viewModel.infoAppend.observe(viewLifecycleOwner, InfoAppendHandler(this)::invoke)

        if (!StoragePermissions.hasStoragePermissions(requireActivity())) {
            binding!!.progress.visibility = View.GONE
        }
    }

    inner class ItemClickListener() : ItemCallback {
        override fun onItemClick(position: Int, item: Any?) {
            // Only GifItem entries of type MEDIA_GIF and TenorItem entries with both URLs open a
            // viewer, and other items do nothing.
            if (item is MediaItem) {
                if (item is GifItem) {
                    when (item.mediaType) {
                        MediaType.MEDIA_GIF -> {
                            val intent = Intent(requireContext(), ActivityMediaViewerEx::class.java)
                            intent.setData(item.uri)
                            intent.putExtra("EXTRA_MEDIA_TYPE", MediaType.MEDIA_GIF)
                            startActivity(intent)
                            Logger.log(
                                "InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s",
                                requireActivity().javaClass.simpleName
                            )
                        }
                        else -> {}
                    }
                } else if (item is TenorItem) {
                    val uri = item.gifUrl
                    val fileUrl = item.mp4Url
                    // The Tenor viewer needs both URLs, so if either is missing a short failure
                    // toast is shown instead.
                    if (uri != null && fileUrl != null) {
                        val intent = Intent(requireContext(), ActivityTenorViewer::class.java)
                        intent.putExtra("GIF_URL", uri)
                        intent.putExtra("MP4_URL", fileUrl)
                        intent.putExtra("FROM_TENOR", item.fromTenor)
                        startActivity(intent)
                    } else {
                        Toast.makeText(requireContext(), R.string.error_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    val itemClickListener = this.ItemClickListener()
    override fun onQueryTextSubmit(s: String?): Boolean {
        // Null or empty submissions return false, so the SearchView keeps its default handling.
        if (s != null && s.isNotEmpty()) {
            searchString = s
            adapter.setItems(ArrayList<Any>())
            binding!!.progress.visibility = View.VISIBLE
            binding!!.emptyContainer.visibility = View.GONE
            viewModel.submitQuery(searchString)
            return true
        } else {
            return false
        }
    }

    override fun onQueryTextChange(s: String?): Boolean {
        // Reacts only when the text is cleared, for example after deleting the last character, and
        // searchString becomes empty so later paging uses onLoadMore.
        if (s != null && s.isEmpty()) {
            searchString = ""
            adapter.setItems(ArrayList<Any>())
            binding!!.progress.visibility = View.VISIBLE
            binding!!.emptyContainer.visibility = View.GONE
            viewModel.reload()
            return true
        } else {
            return false
        }
    }

    @JvmField val scrollListener = this.ScrollListener()
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        var lastVisiblePosition: Int = 0
        var totalItemCount: Int = 0

        // Requests the next page once the grid is scrolled down to its end.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls can trigger paging.
            if (dy > 0) {
                lastVisiblePosition = getGridLayoutManager().getChildCount()
                totalItemCount = getGridLayoutManager().getItemCount()
                val rowCount: Int = getGridLayoutManager().findFirstVisibleItemPosition()
                // Fires when child count plus first visible position reaches the total, for
                // example 10 children starting at position 40 with 50 items gives 50 >= 50.
                if (!isLoadingMore && lastVisiblePosition + rowCount >= totalItemCount) {
                    isLoadingMore = true
                    if (searchString.isEmpty()) {
                        viewModel.onLoadMore()
                    } else {
                        viewModel.onSearchMore(searchString)
                    }
                }
            }
        }
    }

    private fun getGridLayoutManager(): GridLayoutManager {
        // Assumes the recycler was given a GridLayoutManager, and any other layout manager makes
        // this cast throw.
        return binding!!.recyclerView.getLayoutManager() as GridLayoutManager
    }
}
