/*
 * Renders a Realm list of media attachments as chat-bubble rows and opens a matching viewer when a
 * row is tapped. onBindViewHolder picks one of four looks: a website link card, a video thumbnail
 * with a play overlay, a plain image thumbnail, or the bare URL as text. Images load through
 * Glide, and video covers are first looked up through LinkPreview. A per-bind token kept in the
 * root view's tag lets the asynchronous preview callback tell whether its row has been rebound
 * since. The bubble drawable depends on the backgroundColor passed in.
 */
package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.model.realm.RealmMedia
import com.brivinia.runrunit.utils.ThumbnailsPhotoActivity
import app.ui.binding.RowMediaBinding
import com.eukaprotech.linkpreview.LinkPreview
import com.eukaprotech.linkpreview.LinkPreviewHandler
import io.realm.RealmList

class MediaAdapter(
    private val media: RealmList<RealmMedia>,
    private val backgroundColor: Int
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
    /**
     * The application context is used for inflating, for drawables and for starting activities,
     * which is why the click handler adds FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Context = RunRunitApplication.getAppContext()

    /**
     * The click listener is installed once per holder and reads the current item through
     * adapterPosition at click time, so recycled rows need no new listener.
     */
    inner class MediaViewHolder(val binding: RowMediaBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION (-1) is reported while the row is being removed or the data is
                // changing, and indexing media with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val relyOn = media[adapterPosition]
                val intent: Intent
                if (relyOn != null) {
                    // A YouTube video opens its URL through ACTION_VIEW with force_fullscreen set.
                    // An image opens the in-app ThumbnailsPhotoActivity with image_url. Anything
                    // else, including other videos and websites, opens its URL through
                    // ACTION_VIEW.
                    if (relyOn.type == "video" && relyOn.videoData.provider == "YouTube") {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(relyOn.url)
                        intent.putExtra("force_fullscreen", true)
                    } else if (relyOn.type == "image") {
                        intent = Intent(context, ThumbnailsPhotoActivity::class.java)
                        intent.putExtra("image_url", relyOn.url)
                    } else {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(relyOn.url)
                    }
                    // Starting an activity from a non-Activity context such as the application
                    // context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no installed app handles the intent, the exception is swallowed and the
                    // tap does nothing.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    /**
     * backgroundColor is compared with the resource id R.color.white itself, not with a resolved
     * color value. That id gives the "mine" bubble, and any other value gives the "their" bubble.
     */
    fun getBubbleBackground() = when (backgroundColor) {
        R.color.white -> ContextCompat.getDrawable(
            context,
            R.drawable.attachment_adapter_mine_item_background
        )
        else ->
            ContextCompat.getDrawable(
                context,
                R.drawable.attachment_adapter_their_item_background
            )
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // If there is no media, hide.
        if (media.isEmpty()) {
            holder.binding.root.visibility = View.GONE
            return
        }

        val relyOn = media[position]
        val rb = holder.binding
        // A fresh object is made on every bind and later compared by identity, so rebinding this
        // holder makes earlier preview callbacks stale.
        val bindToken = Any()
        rb.root.tag = bindToken

        relyOn?.let {
            // A row becomes a media card only for videos or entries with an image source. For
            // example, a website without imageData.src falls to the final branch and shows just
            // its URL.
            if (relyOn.type == "video" || relyOn.imageData?.src != null) {
                // Visibility is restored here because a recycled holder may have been hidden by
                // the empty-list branch.
                rb.root.background = getBubbleBackground()
                rb.root.visibility = View.VISIBLE

                // These options are shared by the website and image thumbnail loads; the video
                // cover load does not apply them.
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                // Use Different view for link type media entries.
                // Just load the thumbnail.
                when {
                    relyOn.type == "website" -> {
                        rb.linkContainer.visibility = View.VISIBLE
                        rb.linkThumbContainer.visibility = View.VISIBLE
                        rb.mediaContainer.visibility = View.GONE
                        rb.linkTitle.text = relyOn.title

                        Glide.with(RunRunitApplication.getAppContext())
                            .load(relyOn.imageData?.src)
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // On failure only the thumbnail area is hidden, so the card
                                    // keeps its title. Returning false leaves Glide's own failure
                                    // handling on the target in place.
                                    rb.linkThumbContainer.visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide still deliver the drawable to
                                    // linkThumb.
                                    rb.progressBar.visibility = View.GONE
                                    return false
                                }
                            })
                            .apply(requestOptions)
                            .into(rb.linkThumb)
                    }
                    relyOn.type == "video" -> {

                        // The containers are toggled explicitly in every branch because a recycled
                        // row may still show the layout of another media type.
                        rb.linkContainer.visibility = View.GONE
                        rb.mediaContainer.visibility = View.VISIBLE
                        rb.mediaThumbGradient.visibility = View.VISIBLE
                        rb.mediaThumbPlay.visibility = View.VISIBLE

                        // A youtube video link. Get title, and overlay play icon.
                        if (relyOn.videoData.provider == "YouTube") {
                            rb.mediaTitle.text = relyOn.title
                            rb.mediaThumbPlay.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.play_youtube)
                            )
                        } else {
                            // The title is cleared so a recycled row does not keep a previous
                            // YouTube title.
                            rb.mediaTitle.text = ""
                            rb.mediaThumbPlay.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.play_blank_state)
                            )
                        }

                        // Get the cover image.
                        LinkPreview(context).preview(relyOn.url, object : LinkPreviewHandler {
                            override fun onStart() {}
                            override fun onComplete() {
                                // The preview ends here whether or not a cover image was found, so
                                // the spinner is hidden either way.
                                rb.progressBar.visibility = View.GONE
                            }

                            override fun onGetTitle(title: String) {}
                            override fun onFail(response: String, error: String) {}
                            override fun onGetLinkRedirectedTo(linkRedirectedTo: String) {}
                            override fun onGetImageLink(imageLink: String) {
                                // Drops the cover if this holder has been rebound since the
                                // preview started, so a late result cannot land on another item's
                                // row.
                                if (rb.root.tag !== bindToken) return
                                Glide.with(RunRunitApplication.getAppContext())
                                    .load(imageLink)
                                    .into(rb.mediaThumb)
                            }
                            override fun onGetDescription(description: String) {}
                            override fun onGetFavicon(faviconLink: String) {}
                        })

                    }
                    else -> {
                        rb.linkContainer.visibility = View.GONE
                        rb.mediaContainer.visibility = View.VISIBLE
                        // Hides the gradient and play icon that the video branch may have left on
                        // a recycled row.
                        rb.mediaThumbGradient.visibility = View.GONE
                        rb.mediaThumbPlay.visibility = View.GONE
                        rb.mediaTitle.text = ""

                        // Use Glide to load the thumbnail image.
                        Glide.with(RunRunitApplication.getAppContext())
                            .load(relyOn.imageData?.src)
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false hands the failure to Glide's default
                                    // handling of the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The spinner disappears only once the thumbnail has actually
                                    // loaded.
                                    rb.progressBar.visibility = View.GONE
                                    return false
                                }
                            })
                            .apply(requestOptions)
                            .into(rb.mediaThumb)
                    }
                }
            } else {
                // This is the fallback for non-video entries without an image source: a text-only
                // link card showing the raw URL.
                rb.mediaContainer.visibility = View.GONE
                rb.linkContainer.visibility = View.VISIBLE
                rb.linkThumbContainer.visibility = View.GONE
                rb.linkTitle.text = relyOn.url
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding = RowMediaBinding.inflate(inflater, parent, false)
        return MediaViewHolder(itemBinding)
    }

    /**
     * A Realm list that is no longer valid, for example because it was deleted or its Realm was
     * closed, is reported as empty so the list is not read.
     */
    override fun getItemCount(): Int = if (media.isValid()) media.size else 0
}
