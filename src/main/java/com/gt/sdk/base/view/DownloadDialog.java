/*
 * Shows a bottom-anchored dialog with a web view that loads the ad's privacy page, preferring a
 * cached HTML copy over the remote privacy URL, and reports open, button click and close to a
 * DownloadListener. The constructor assigns the context and ad unit first, because createWebView
 * reads both, then builds the close button and derives the dialog size from the screen. onCreate
 * places the web view and close button in a transparent container and sizes the window, and show
 * resizes the decor view again once it is attached. Pages reach the dialog through gtads: URLs and
 * read the privacy map through the gtPrivacy JavaScript object.
 */
package com.gt.sdk.base.view;

import app.dispatch.ResultLogUtils;

import com.gt.sdk.base.ad.AcTypeConfig;
import com.gt.sdk.base.cache.CacheDirs;
import com.gt.sdk.base.event.ResourceKeys;
import com.gt.sdk.base.splash.AdWebView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gt.sdk.base.models.BaseAdUnit;
import com.gt.sdk.share.common.ClientMetadata;
import com.gt.sdk.share.common.utils.Dips;
import com.gt.sdk.share.common.utils.Md5Util;
import com.gt.sdk.share.common.utils.ViewUtil;
import com.gt.sdk.share.logger.AdLog;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DownloadDialog extends Dialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
	private String url;
	private Map<String, String> privacyMap;
	private BaseAdUnit adUnit;
	private AdWebView webView;
	private Window window = null;
	private ImageView closeButton;

	/**
	 * Takes the privacy URL and names its cache file after the MD5 of that URL plus .html, in the
	 * HTML cache dir; with a null ad unit both stay unset and nothing loads. Must run after
	 * appContext and adUnit are assigned.
	 */
	public AdWebView createWebView() {
		if (adUnit != null) {
			url = AcTypeConfig.getInstance().getPrivacyUrl();
			privacyMap = adUnit.getPrivacyMap();
			if (!TextUtils.isEmpty(url)) {
				String fileName = Md5Util.md5(url);
				htmlFile = new File(CacheDirs.getHtmlDir(), fileName + ".html");
			}
		}
		webView = new AdWebView(appContext);
		webView.initSettings(true);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				AdLog.i("onReceivedError:" + error.toString());
				super.onReceivedError(view, request, error);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				AdLog.i("onReceivedSslError:" + error.toString());
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					AdLog.i("shouldOverrideUrlLoading:" + url);
					Uri uri = Uri.parse(url);
					String schema = uri.getScheme();
					// Only gtads: URLs with a host are handled here, and any such URL is consumed
					// even when its host is not buttonClick.
					if ("gtads".equalsIgnoreCase(schema)) {
						String authority = uri.getHost();
						if (!TextUtils.isEmpty(authority)) {
							// 按钮点击：记录点击坐标并通知监听器
							if ("buttonClick".equals(authority) ) {
								Map<String, String> parameters = ClientMetadata.getQueryParamMap(uri);
								String x = parameters.get("x");
								if (TextUtils.isEmpty(x)) {
									x = "0";
								}
								String y = parameters.get("y");
								if (TextUtils.isEmpty(y)) {
									y = "0";
								}
								// A missing x or y defaults to 0, and the point is repeated as
								// both the down and up position, e.g. x=12, y=30 gives
								// "12,30,12,30".
								String coordinates = x + "," + y + "," + x + "," + y;
								getAdUnit(DownloadDialog.this).getMacroCommon().setClickCoordinates(x, y, x, y);
								
								if (getListener(DownloadDialog.this) != null) {
									getListener(DownloadDialog.this).onButtonClick(coordinates);
								}
								// The dialog does not dismiss itself here; closing is left to the
								// listener's onClose.
								if (getListener(DownloadDialog.this) != null) {
									getListener(DownloadDialog.this).onClose();
								}
							}
							return true;
						}
					}
				} catch (Throwable e) {
					AdLog.e("DownloadDialog:" + e.getMessage());
				}
				// http and https links load in the same web view; every other URL is swallowed by
				// returning true, so the WebView never navigates on its own.
				if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
					view.loadUrl(url);
					return true;
				}
				return true;
			}

		});
		//加载webview数据
		if (this.htmlFile != null && this.htmlFile.exists() && privacyMap != null) {
			// A cached page wins over the remote URL; both paths need a non-null privacy map,
			// otherwise webLoaded stays false and the view stays blank.
			webView.addJavascriptInterface(new PrivacyJsInterface(privacyMap), "gtPrivacy");
			webView.loadUrl("file://" + htmlFile.getAbsolutePath());
			// webLoaded records only that a load was started, not that the page finished.
			webLoaded = true;
		} else if (!TextUtils.isEmpty(url) && privacyMap != null) {
			webView.addJavascriptInterface(new PrivacyJsInterface(privacyMap), "gtPrivacy");
			webView.loadUrl(url);
			webLoaded = true;
		} else {
			webLoaded = false;
		}
		return webView;
	}

	/**
	 * Cached privacy page, set only when the privacy URL is non-empty; it can point to a file that
	 * does not exist yet, which is why existence is checked before loading.
	 */
	private File htmlFile;

	/**
	 * Bridge exposed to page script as gtPrivacy, holding the ad unit's privacy map as given.
	 */
	public static class PrivacyJsInterface {
		private Map<String, String> privacy;

		public PrivacyJsInterface(Map<String, String> privacy) {
			this.privacy = privacy;
		}

		/**
		 * Serialises the map into a JSON object string, e.g. {"name":"x"}; returns null for a null
		 * or empty map, or when building the JSON throws.
		 */
		@JavascriptInterface
		public String getPrivacyInfo() {
			try {
				if (privacy != null && privacy.size() > 0) {
					Set<Map.Entry<String, String>> sets = privacy.entrySet();
					JSONObject jsonObject = new JSONObject();
					for (Map.Entry<String, String> set : sets) {
						jsonObject.put(set.getKey(), set.getValue());
					}
					return jsonObject.toString();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * onClose can come from the close button, from a page button click and again from onDismiss,
	 * so a listener may receive it more than once.
	 */
	public interface DownloadListener {
		public void onButtonClick(String param);

		public void onOpen();

		public void onClose();
	}

	private Context appContext;

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		AdLog.i("DownloadDialog  onShow");
		if (listener != null) {
			listener.onOpen();
		}
	}

	/**
	 * Runs for any dismissal, including an outside tap or back press, since onCreate makes the
	 * dialog cancelable.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		AdLog.i("DownloadDialog  onDismiss");
		if (listener != null) {
			listener.onClose();
		}
	}

	private boolean webLoaded = false;

	public boolean isWebLoaded() {
		return webLoaded;
	}

	private RelativeLayout container;

	/**
	 * 查看详情dialog
	 * 
	 * @param context
	 * @param adu
	 */
	public DownloadDialog(Context context, BaseAdUnit adu) {
		// Field initializers have already run at this point, so the webLoaded value set by
		// createWebView is not reset afterwards.
		super(context, ResourceKeys.getDialogStyle());
		appContext = context.getApplicationContext();
		adUnit = adu;
		webView = createWebView();
		closeButton = createCloseButton();

		screenWidth = ClientMetadata.getInstance().getDisplayMetrics().widthPixels;
		screenHeight = ClientMetadata.getInstance().getDisplayMetrics().heightPixels;
		// Portrait takes the full width and half the height, e.g. 1080x2340 gives 1080x1170;
		// landscape uses the short side as width and five sixths of it as height, e.g. 2340x1080
		// gives 1080x900.
		if (screenHeight > screenWidth) {
			dialogWidth = screenWidth;
			dialogHeight = screenHeight / 2;
		} else {
			dialogWidth = screenHeight;
			dialogHeight = screenHeight * 5 / 6;
		}
	}

	private ImageView createCloseButton() {
		closeButton = new ImageView(appContext);
		closeButton.setImageBitmap(IconAsset.CLOSE.getBitmap());
		closeButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Half transparent: alpha 127 of 255.
		closeButton.setImageAlpha(127);
		closeButton.setClickable(true);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getListener(DownloadDialog.this) != null) {
					getListener(DownloadDialog.this).onClose();
				}
			}
		});
		return closeButton;
	}
	private int dialogWidth;
	private int dialogHeight;
	private int screenWidth;
	private int screenHeight;
	private DownloadListener listener;

	/**
	 * Static accessors through which the anonymous web and click handlers reach the instance
	 * fields.
	 */
	public static DownloadListener getListener(DownloadDialog instr) {
		return instr.listener;
	}

	public static BaseAdUnit getAdUnit(DownloadDialog du) {
		return du.adUnit;
	}

	private void addCloseButton() {
		if (null != closeButton) {
			// The button is a 20dp square with 20dp margins from the top and right edges.
			int cbSize = Dips.dipsToIntPixels(20.0F, appContext);
			int cbPadding = cbSize;
			int align = 11;

			ViewGroup.MarginLayoutParams layoutParams = ResultLogUtils.createLayoutParams(cbPadding, cbPadding, 10, align);
			layoutParams.setMargins(0, cbPadding, cbPadding, 0);

			container.addView(closeButton, layoutParams);
		}
	}

	private void configureWindow() {
		window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			int animStyle = ResourceKeys.getWindowAnimStyle();
			// A zero id means no animation resource is available, so the window keeps its default
			// animation.
			if (animStyle != 0) {
				window.setWindowAnimations(animStyle);
			}
			// Clears the decor padding so the content fills the computed width and height.
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = dialogWidth;
			layoutParams.height = dialogHeight;
			window.setAttributes(layoutParams);
		}
	}

	/**
	 * Destroys the web view and drops references; a later onCreate would add neither view because
	 * their fields are null.
	 */
	public void release() {
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		if (closeButton != null) {
			ViewUtil.removeFromParent(closeButton);
			closeButton = null;
		}
		if (appContext != null) {
			appContext = null;
		}
		if (listener != null) {
			listener = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The container is created here rather than in the constructor, so addCloseButton must
		// only run after this point.
		container = new RelativeLayout(getContext());
		container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		container.setBackgroundColor(Color.TRANSPARENT);
		setContentView(container);
		setOnShowListener(this);
		setOnDismissListener(this);

		AdLog.i("DownloadDialog onCreate:" + dialogWidth + ":" + dialogHeight);
		if (webView != null) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			container.addView(webView, layoutParams);
		}

		addCloseButton();

		// Outside taps and back press cancel the dialog, which dismisses it and so calls
		// onDismiss.
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		configureWindow();
	}

	@Override
	public void show() {
		super.show();
		// Applies the size again after super.show, when the decor view is attached and has layout
		// params.
		View view = getWindow().getDecorView();
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = dialogWidth;
		layoutParams.height = dialogHeight;
		view.setLayoutParams(layoutParams);
	}

}
