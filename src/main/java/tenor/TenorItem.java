/*
 * Keeps both urls of one search result. UriItem receives the GIF url, which fetch passes as null
 * when the result has none.
 */
package tenor;

import app.item.UriItem;

/**
 * One Tenor or Giphy result. The grid shows it from its GIF url; opening it needs both urls.
 */
public final class TenorItem extends UriItem {
    public final String gifUrl;
    public final String mp4Url;
    public final boolean fromTenor;

    public TenorItem(String gifUrl, String mp4Url, boolean fromTenor) {
        super(gifUrl);
        this.gifUrl = gifUrl;
        this.mp4Url = mp4Url;
        this.fromTenor = fromTenor;
    }
}
