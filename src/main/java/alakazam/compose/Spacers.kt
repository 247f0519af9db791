/*
 * Provides spacers that either take a fixed dp size or share leftover space by weight inside rows
 * and columns.
 */
package alakazam.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSpacer(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // Only the height is fixed; the width comes from the modifier, or is zero.
    Spacer(modifier.height(height))
}

@Composable
fun ColumnScope.VerticalSpacer(
    weight: Float,
    modifier: Modifier = Modifier,
) {
    // Weights divide leftover column height proportionally, so weights 1 and 3 get one quarter and
    // three quarters.
    Spacer(modifier.weight(weight))
}

@Composable
fun HorizontalSpacer(
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Spacer(modifier.width(width))
}

@Composable
fun RowScope.HorizontalSpacer(
    weight: Float,
    modifier: Modifier = Modifier,
) {
    Spacer(modifier.weight(weight))
}
