/*
 * Combines the light and dark previews, so each annotated composable renders twice.
 */
package alakazam.compose

@PreviewLight
@PreviewDark
annotation class PreviewThemes
