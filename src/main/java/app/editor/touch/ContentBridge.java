/*
 * Receives Base64 text from page JavaScript and stores its UTF-8 decoding as the editor's text.
 */
package app.editor.touch;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.susmit.aceeditor.AceEditor;

import java.nio.charset.StandardCharsets;

public final class ContentBridge {
	
	public final AceEditor editor;
	
	public ContentBridge(AceEditor view) {
		editor = view;
	}

	@JavascriptInterface
    public void processContent(String val) {
        try {
			// Flag 0 is Base64.DEFAULT; malformed input throws, is caught below, and leaves the
			// text unchanged.
			byte[] decoded = Base64.decode(val, 0);
			editor.text = new String(decoded, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

}
