// Stand-in for the AceEditor library's theme enum.
package com.susmit.aceeditor;

public enum EditorTheme {
    AMBIANCE, CHAOS, CHROME, CLOUDS, COBALT, DRACULA, ECLIPSE, GITHUB,
    IDLE_FINGERS, MONOKAI, SOLARIZED_DARK, SOLARIZED_LIGHT, TERMINAL, TOMORROW, TWILIGHT, XCODE
}
