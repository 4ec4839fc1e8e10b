package app.profile.info.di;

import f.b.b_2;

/**
 * Subcomponent bound to ProfileGeneralInfoFragment, with a builder for the same fragment type.
 */
public interface ProfileGeneralInfoSubcomponent extends b_2<ProfileGeneralInfoFragment> {

    interface Builder extends b_2.a_2<ProfileGeneralInfoFragment> {

    }

}
