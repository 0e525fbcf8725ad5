/*
 * Fixed Compose colours shared by the screens. Many members are aliases, so a handful of base
 * literals feed most of the names. Members that repeat a literal instead of referring to another
 * member must be changed one by one.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette: the members its Compose screens read. Light pages with dark text; the accent
 * colour is the background of the summary and paywall steps, where text is white.
 */
object AppColors {
    val primary = Color(0xFFFF7A45)
    val onPrimary = Color.White
    val secondary = Color(0xFF4B6CF7)
    val accent = Color(0xFF4B6CF7)
    val background = Color(0xFFF5F6FA)
    val onBackground = Color(0xFF1F2333)
    val surface = Color.White

    val textPrimary = Color(0xFF1F2333)
    /**
     * title, titleText, titleColor, textColor and subtitleText all refer to textPrimary, so
     * changing textPrimary moves all of them together. captionText and mutedText each repeat their
     * own literal.
     */
    val title = textPrimary
    val titleText = textPrimary
    val titleColor = textPrimary
    val textColor = textPrimary
    val subtitleText = textPrimary
    val captionText = Color(0xFF8A8FA3)
    val mutedText = Color(0xFF8A8FA3)
    val progressText = accent

    val headerBackground = Color.White
    val pillBackground = Color(0xFFE9EDFF)
    val badgeBackground = Color(0xFFE9EDFF)
    val titleBackground = Color(0xFFFFE3D6)
    val screenBackground = background
    val sectionBackground = Color.White
    /**
     * The alpha byte 00 makes this a fully transparent white, suited to the clear end of a fade.
     */
    val gradientTop = Color(0x00FFFFFF)

    val buttonBackground = primary
    val buttonContainer = primary
    val buttonContent = Color.White

    /**
     * selected and selectedBackground hold equal but separate literals, and the three unselected
     * names each use Color.White on its own.
     */
    val selected = Color(0xFFC9D4FF)
    val unselected = Color.White
    val selectedBackground = Color(0xFFC9D4FF)
    val unselectedBackground = Color.White
    val UnselectedItemBackground = Color.White

    val optionBackground = Color.White
    val correctOption = Color(0xFF6FD08C)
    val incorrectOption = Color(0xFFF27C7C)
    val questionBlank = accent
    val digitBackground = Color.White

    val ringTrack = Color(0xFFE3E7F5)
    val ringProgress = accent
    val track = Color(0xFF1F2333)
    val progress = accent

    /**
     * background() returns accent, which differs from the background property above. Callers get a
     * different colour depending on whether they call the function or read the property.
     */
    fun background() = accent
    fun white() = Color.White
}
