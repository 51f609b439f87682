// Stand-in for LinkPreview (com.eukaprotech.linkpreview:linkpreview, not served): written from the
// app's calls.
package com.eukaprotech.linkpreview;

/** Told, on the main thread, what the previewed page holds. */
public interface LinkPreviewHandler {
    void onStart();

    void onGetLinkRedirectedTo(String linkRedirectedTo);

    void onGetTitle(String title);

    void onGetDescription(String description);

    void onGetFavicon(String faviconLink);

    void onGetImageLink(String imageLink);

    void onFail(String response, String error);

    void onComplete();
}
