/*
 * Robolectric tests for a set of Compose helpers: currentOrThrow, isLandscape, OnDispose, the
 * infix set on state, the vertical and horizontal spacers, and the preview annotations. Every test
 * composes through show, which builds a fresh activity and drains the main looper. Tests that
 * change state afterwards must call idle again before asserting, since recomposition and disposal
 * run only when queued looper work is drained.
 */
package alakazam.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    /**
     * Runs every task queued on the main looper, which is where Robolectric performs recomposition
     * and disposal.
     */
    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call sets up a new ComponentActivity, so compositions never share state; an exception
     * raised while composing leaves setContentView and reaches the test.
     */
    private fun show(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            activity.setContentView(ComposeView(activity).apply { setContent { Box { content() } } })
        } finally {
            idle() // else a failed composition leaves work queued that stalls later tests
        }
    }

    @Test
    fun currentOrThrowReadsValueOrNamesNullLocal() {
        val local = compositionLocalOf<String?> { null }
        var read: String? = null
        show { CompositionLocalProvider(local provides "x") { read = local.currentOrThrow } }
        assertEquals("x", read)
        // With no provider the local keeps its null default, so currentOrThrow throws, and the
        // message includes the local's toString.
        val error = assertThrows(IllegalStateException::class.java) { show { local.currentOrThrow } }
        assertEquals("CompositionLocal $local is null", error.message)
    }

    @Test
    fun portraitIsNotLandscape() = show { assertFalse(isLandscape()) }

    @Test
    @Config(qualifiers = "land")
    fun landscapeIsLandscape() = show { assertTrue(isLandscape()) }

    @Test
    fun onDisposeRunsOnLeavingComposition() {
        val shown = mutableStateOf(true)
        var disposed = 0
        show { if (shown.value) OnDispose { disposed++ } }
        assertEquals(0, disposed)
        // Dropping the branch removes OnDispose from the composition; the counter becomes 1 only
        // after the next idle, not at the assignment.
        shown.value = false
        idle()
        assertEquals(1, disposed)
    }

    @Test
    fun setRecomposesReaders() {
        val state = mutableStateOf(1)
        var read = 0
        show { read = state.value }
        state set 2
        idle()
        assertEquals(2, read)
    }

    @Test
    fun spacersTakeSizeOrShareByWeight() {
        val sizes = mutableListOf<String>()
        val size = Modifier.onSizeChanged { sizes += "$it" }
        show {
            // Of 100dp, 10 is fixed and the remaining 90 is split by weight 1:2, giving 30 and 60;
            // the Row checks the same split horizontally.
            Column(Modifier.height(100.dp)) { VerticalSpacer(10.dp, size); VerticalSpacer(1f, size); VerticalSpacer(2f, size) }
            Row(Modifier.width(100.dp)) { HorizontalSpacer(10.dp, size); HorizontalSpacer(1f, size); HorizontalSpacer(2f, size) }
            // The caller's 20dp takes the place of the spacer's own 10dp, and the spacer stays 0
            // across its axis.
            Column { VerticalSpacer(10.dp, size.height(20.dp)); HorizontalSpacer(10.dp, size.width(20.dp)) }
        }
        assertEquals("0 x 10, 0 x 30, 0 x 60, 10 x 0, 30 x 0, 60 x 0, 0 x 20, 20 x 0", sizes.joinToString())
    }

    @PreviewThemes
    @PreviewLandscape
    @Composable
    fun Preview() = VerticalSpacer(1.dp)

    @Test
    fun previewThemesCarriesLightAndDark() {
        // The count must be exactly 2: one light and one dark preview annotation on PreviewThemes.
        assertEquals(2, PreviewThemes::class.java.annotations.count { it is PreviewLight || it is PreviewDark })
    }
}
