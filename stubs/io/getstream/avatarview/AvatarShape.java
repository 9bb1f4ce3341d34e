// Stand-in for Stream's AvatarView shapes (io.getstream.avatarview.AvatarShape).
package io.getstream.avatarview;

public enum AvatarShape {
    CIRCLE,
    ROUNDED_RECT
}
