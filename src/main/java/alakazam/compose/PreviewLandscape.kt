/*
 * Bundles a Compose preview rendered on a phone-sized device spec turned to landscape.
 */
package alakazam.compose

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Landscape",
    showBackground = true,
    device = "spec:width=411dp,height=891dp,dpi=420,isRound=false,chinSize=0dp,orientation=landscape",
)
annotation class PreviewLandscape
