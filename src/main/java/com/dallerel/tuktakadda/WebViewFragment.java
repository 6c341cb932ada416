package com.dallerel.tuktakadda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * One page of the drawer: shows the URL in its "url" argument in a WebView that fills the
 * container it is added to.
 */
public class WebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // Links and redirects stay in this WebView instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        // The fragment must be created with an arguments bundle; without one getArguments()
        // returns null and this throws before any view exists.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
