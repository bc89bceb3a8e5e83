// Stand-in for the AceEditor widget: a WebView showing the text it keeps as an editable page.
package com.susmit.aceeditor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.editor.touch.ContentBridge;
import app.editor.touch.EditorLongClickListener;
import app.editor.touch.EditorScrollListener;
import app.editor.touch.EditorTouchListener;
import app.editor.touch.WebClientHandler;

public class AceEditor extends WebView {
    public PopupWindow popupWindow;
    public float touchX, touchY;
    public boolean popupOnLongPress = true, pageLoaded;
    public String text = "";
    public EditorTheme theme = EditorTheme.IDLE_FINGERS;
    public int fontSize = 14;
    public final EditorScrollListener scroller = new EditorScrollListener(this);
    public final EditorLongClickListener longClick = new EditorLongClickListener(this);
    public final Runnable longPress = this::performLongClick;

    public AceEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The popup copies the text.
        TextView copy = new TextView(context);
        copy.setText("Copy");
        copy.setPadding(32, 24, 32, 24);
        copy.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("source", text));
            popupWindow.dismiss();
        });
        popupWindow = new PopupWindow(copy, -2, -2, true);
        setOnTouchListener(new EditorTouchListener(this));
        setWebViewClient(new WebClientHandler(0, this));
        getSettings().setJavaScriptEnabled(true);
        // The page hands its edited text back through the bridge.
        addJavascriptInterface(new ContentBridge(this), "bridge");
    }

    // After the touch listener: the scroll listener, and a press held still runs the long click.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scroller.onTouch(this, e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        else if (e.getAction() != MotionEvent.ACTION_MOVE
                || Math.hypot(touchX - e.getX(), touchY - e.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
            removeCallbacks(longPress);
        super.onTouchEvent(e);
        return true;
    }

    @Override
    public boolean performLongClick() {
        return longClick.onLongClick(this);
    }

    public void setText(String text) {
        this.text = text;
        show(TextUtils.htmlEncode(text));
    }

    public String getText() {
        return text;
    }

    public void setTheme(EditorTheme theme) {
        this.theme = theme;
        show(TextUtils.htmlEncode(text));
    }

    public void setFontSize(int size) {
        fontSize = size;
        show(TextUtils.htmlEncode(text));
    }

    // Shows the text with its first match marked; returns the match's index, -1 if none.
    public int findText(String query) {
        int i = text.indexOf(query);
        if (i >= 0) show(TextUtils.htmlEncode(text.substring(0, i)) + "<mark>" + TextUtils.htmlEncode(query) + "</mark>"
                + TextUtils.htmlEncode(text.substring(i + query.length())));
        return i;
    }

    // Loads the page: the escaped text in the theme's colours and the font size.
    public void show(String body) {
        // The theme only chooses a light or dark background and no syntax highlighting is done,
        // whereas the library's Ace page applies each theme's full colouring.
        boolean light = "CHROME CLOUDS ECLIPSE GITHUB SOLARIZED_LIGHT TOMORROW XCODE".contains(theme.name());
        loadDataWithBaseURL(null, "<body class=\"ace/theme/" + theme.name().toLowerCase() + "\" style=\"margin:0;"
                + (light ? "background:#fff;color:#000" : "background:#222;color:#ddd") + "\"><pre contenteditable style=\"font-size:"
                + fontSize + "px\" oninput=\"bridge.processContent(btoa(unescape(encodeURIComponent(innerText))))\">"
                + body + "</pre></body>", "text/html", "UTF-8", null);
    }
}
