/*
 * Stand-in for the closed share SDK's share-dialog theme (cn.sharesdk.onekeyshare): the look of
 * the share panel. The stand-in has one look, so the theme is only kept.
 */
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
