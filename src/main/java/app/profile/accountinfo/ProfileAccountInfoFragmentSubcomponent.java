package app.profile.accountinfo;

import f.b.b_2;

/**
 * Builder declares nothing of its own. Everything comes from b_2.a_2.
 */
public interface ProfileAccountInfoFragmentSubcomponent extends b_2<ProfileAccountInfoFragment> {
    interface Builder extends b_2.a_2<ProfileAccountInfoFragment> {
    }
}
