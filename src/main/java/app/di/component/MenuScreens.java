/*
 * Registers injector entries for the side menu, support, feedback, search, notification and
 * service directory screens in the map the dispatching injector reads, keyed by each activity or
 * fragment class. Every value is a lambda used as a Provider. Each call creates a new module and
 * builds its view model factory from the component's data manager and scheduler providers, and
 * also builds adapter factories where the screen has lists. It then passes the members injector to
 * c.screen. Activities and fragments are filled by separate methods, and a caller must run both.
 * When a module has more than one user, a block lambda holds it in a local so one instance serves
 * them all within an injection.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.aboutus.di.AboutUsMembersInjector;
import app.aboutus.di.AboutUsModule;
import app.aboutus.di.AboutUsModule_ProvideViewModelFactory;
import app.aboutus.webview.di.AboutWebViewMembersInjector;
import app.aboutus.webview.di.AboutWebViewModule;
import app.aboutus.webview.di.AboutWebViewModule_ProvideViewModelFactory;
import app.browser.di.BrowserActivity_MembersInjector;
import app.browser.di.BrowserModule;
import app.browser.di.BrowserViewModelFactory;
import app.di.emailsupport.EmailSupportActivityMembersInjector;
import app.di.emailsupport.EmailSupportModule;
import app.di.emailsupport.EmailSupportViewModelFactory;
import app.di.filterservicecategory.FilterServiceCategoryActivityMembersInjector;
import app.di.filterservicecategory.FilterServiceCategoryAdapterFactory;
import app.di.filterservicecategory.FilterServiceCategoryModule;
import app.di.filterservicecategory.FilterServiceCategoryViewModelFactory;
import app.directory.sort.UmangServicesFragment;
import app.directory.sort.UmangServicesFragment_MembersInjector;
import app.directory.sort.UmangServicesModule;
import app.directory.sort.UmangServicesModule_ProvideAdapterFactory;
import app.directory.sort.UmangServicesModule_ProvideViewModelFactory;
import app.directory.sort.UmangServicesModule_ProvideViewModelFactoryFactory;
import app.globalsearch.GlobalSearchActivity_MembersInjector;
import app.globalsearch.GlobalSearchModule;
import app.globalsearch.GlobalSearchViewModel_Factory;
import app.notification.di.TypeNotificationActivityInjector;
import app.notification.di.TypeNotificationModule;
import app.notification.di.TypeNotificationViewModelFactory;
import app.sidemenu.di.SideMenuActivityMembersInjector;
import app.sidemenu.di.SideMenuModule;
import app.sidemenu.di.SideMenuViewModelFactory;
import app.support.contact.PhoneSupportActivityMembersInjector;
import app.support.contact.PhoneSupportModule;
import app.support.contact.PhoneSupportViewModelFactory;
import app.transhistory.TransactionHistoryActivity_MembersInjector;
import app.transhistory.TransactionHistoryModule;
import app.transhistory.TransactionHistoryModule_ProvideAdapterFactory;
import app.transhistory.TransactionHistoryModule_ProvideViewModelFactory;
import app.ui.search.filter.SearchFilterActivity_MembersInjector;
import app.ui.search.filter.SearchFilterModule;
import app.ui.search.filter.SearchFilterModule_ProvideViewModelFactory;
import app.ui.servicedirectory.detail.nav.ServiceDirectoryDetailActivity_MembersInjector;
import app.ui.servicedirectory.detail.nav.ServiceDirectoryDetailModule;
import app.ui.servicedirectory.detail.nav.ServiceDirectoryDetailViewModelFactory;
import app.ui.servicedirectory.detail.nav.ServiceDirectoryListAdapter_Factory;
import app.ui.servicedirectory.detail.nav.SubServiceAdapter_Factory;
import app.ui.servicedirectory.other.OtherServicesFragment;
import app.ui.servicedirectory.other.OtherServicesFragmentMembersInjector;
import app.ui.servicedirectory.other.OtherServicesModule;
import app.ui.servicedirectory.other.OtherServicesModule_ProvideAdapterFactory;
import app.ui.servicedirectory.other.OtherServicesModule_ProvideFactoryFactory;
import app.ui.servicedirectory.other.OtherServicesModule_ProvideViewModelFactory;
import feedback.send.SendFeedbackActivity_MembersInjector;
import feedback.send.SendFeedbackModule;
import feedback.send.SendFeedbackModule_ProvideViewModelFactory;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationFragment;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationFragmentMembersInjector;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationModule;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationModuleProvideAdapter;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationModuleProvideFactory;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationModuleProvideViewModel;
import notification.promotions.PromotionFragmentMembersInjector;
import notification.promotions.PromotionFragmentModule;
import notification.promotions.PromotionModuleProvideAdapterFactory;
import notification.promotions.PromotionModuleProvideViewModelFactory;
import notification.promotions.PromotionModuleProvideViewModelFactoryFactory;
import notification.promotions.PromotionNotificationFragment;
import notification.transaction.TransactionFragmentMembersInjector;
import notification.transaction.TransactionModule;
import notification.transaction.TransactionModuleProvideAdapterFactory;
import notification.transaction.TransactionModuleProvideViewModelFactory;
import notification.transaction.TransactionModuleProvideViewModelFactoryFactory;
import notification.transaction.TransactionNotificationFragment;
import ui.servicedirectory.ServiceDirectoryActivityMembersInjector;
import ui.servicedirectory.ServiceDirectoryModule;
import ui.servicedirectory.ServiceDirectoryModule_ProvideViewModelFactory;

/** The injectors of the menu screens, added to the component's dispatching injectors. */
final class MenuScreens {

    /**
     * The class is not instantiated; it only carries static registration methods.
     */
    private MenuScreens() {
    }

    /**
     * Adds fourteen activity entries, each under a different class key.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // The side menu takes a view model factory and the cipher provider, in that order.
        map.put(SideMenuActivity.class, () -> c.screen(new SideMenuActivityMembersInjector(
                new SideMenuViewModelFactory(new SideMenuModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // The fragment injector is passed first as a method reference, so c.fragmentInjector()
        // runs only when this injector calls it.
        map.put(AboutUsActivity.class, () -> c.screen(new AboutUsMembersInjector(
                c::fragmentInjector,
                new AboutUsModule_ProvideViewModelFactory(new AboutUsModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // Same argument shape as the about-us entry, with its own module and view model factory.
        map.put(AboutWebViewActivity.class, () -> c.screen(new AboutWebViewMembersInjector(
                c::fragmentInjector,
                new AboutWebViewModule_ProvideViewModelFactory(new AboutWebViewModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // The browser injector receives only its view model factory.
        map.put(BrowserActivity.class, () -> c.screen(new BrowserActivity_MembersInjector(
                new BrowserViewModelFactory(new BrowserModule(), c.dataManagerProvider, c.schedulerProvider))));
        // Email and phone support share this shape: view model factory, then cipher provider.
        map.put(EmailSupportActivity.class, () -> c.screen(new EmailSupportActivityMembersInjector(
                new EmailSupportViewModelFactory(new EmailSupportModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        map.put(PhoneSupportActivity.class, () -> c.screen(new PhoneSupportActivityMembersInjector(
                new PhoneSupportViewModelFactory(new PhoneSupportModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // Feedback follows the same two-argument order.
        map.put(SendFeedbackActivity.class, () -> c.screen(new SendFeedbackActivity_MembersInjector(
                new SendFeedbackModule_ProvideViewModelFactory(new SendFeedbackModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // Here c.fragmentInjector() is called directly, not passed as a method reference. It runs
        // when this lambda runs, and its returned value is what the injector receives.
        map.put(TypeNotificationActivity.class, () -> c.screen(new TypeNotificationActivityInjector(
                c.fragmentInjector(),
                new TypeNotificationViewModelFactory(new TypeNotificationModule(), c.dataManagerProvider, c.schedulerProvider))));
        // Search takes only a view model factory; the filter entry below does the same with its
        // own module.
        map.put(GlobalSearchActivity.class, () -> c.screen(new GlobalSearchActivity_MembersInjector(
                new GlobalSearchViewModel_Factory(new GlobalSearchModule(), c.dataManagerProvider, c.schedulerProvider))));
        map.put(SearchFilterActivity.class, () -> c.screen(new SearchFilterActivity_MembersInjector(
                new SearchFilterModule_ProvideViewModelFactory(new SearchFilterModule(), c.dataManagerProvider, c.schedulerProvider))));
        // The view model factory comes before the fragment injector here, while the about-us
        // entries put the fragment injector first.
        map.put(ServiceDirectoryActivity.class, () -> c.screen(new ServiceDirectoryActivityMembersInjector(
                new ServiceDirectoryModule_ProvideViewModelFactory(new ServiceDirectoryModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        // The key is the class as spelled, ServiceDirectoryDetailActiivty. It must be the exact
        // class the dispatching injector looks up, or this entry is never found.
        map.put(ServiceDirectoryDetailActiivty.class, () -> {
            // One module is shared by the view model factory and both adapter factories.
            ServiceDirectoryDetailModule module = new ServiceDirectoryDetailModule();
            // The sub-service adapter factory comes before the list adapter factory; both take the
            // same module, so their order must follow the injector's constructor.
            return c.screen(new ServiceDirectoryDetailActivity_MembersInjector(
                    new ServiceDirectoryDetailViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    new SubServiceAdapter_Factory(module), new ServiceDirectoryListAdapter_Factory(module)));
        });
        map.put(TransactionHistoryActivity.class, () -> {
            // Shared by the view model factory and the adapter factory in this injection.
            TransactionHistoryModule module = new TransactionHistoryModule();
            // The order is fragment injector, then view model, then adapter.
            return c.screen(new TransactionHistoryActivity_MembersInjector(
                    c::fragmentInjector,
                    new TransactionHistoryModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    new TransactionHistoryModule_ProvideAdapterFactory(module)));
        });
        map.put(FilterServiceCategoryActivity.class, () -> {
            // One module serves both factories built below.
            FilterServiceCategoryModule module = new FilterServiceCategoryModule();
            // In this entry the adapter factory comes before the view model factory, the reverse
            // of the other entries.
            return c.screen(new FilterServiceCategoryActivityMembersInjector(
                    new FilterServiceCategoryAdapterFactory(module),
                    new FilterServiceCategoryViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)));
        });
    }

    /**
     * Adds five fragment entries. Each builds a view model provider, wraps it in a factory
     * provider and adds an adapter factory, all from one module.
     */
    static void fragments(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(UmangServicesFragment.class, () -> {
            // A fresh module per injection, shared by all three providers built below.
            UmangServicesModule module = new UmangServicesModule();
            // The inner view model factory gets the data manager and scheduler; the outer factory
            // factory receives that provider, not a built view model.
            return c.screen(new UmangServicesFragment_MembersInjector(
                    new UmangServicesModule_ProvideViewModelFactoryFactory(module,
                            new UmangServicesModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)),
                    new UmangServicesModule_ProvideAdapterFactory(module)));
        });
        map.put(OtherServicesFragment.class, () -> {
            // The same nesting, with the outer provider named ProvideFactoryFactory.
            OtherServicesModule module = new OtherServicesModule();
            // The factory provider wraps the view model provider, and the adapter provider reads
            // the same module.
            return c.screen(new OtherServicesFragmentMembersInjector(
                    new OtherServicesModule_ProvideFactoryFactory(module,
                            new OtherServicesModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)),
                    new OtherServicesModule_ProvideAdapterFactory(module)));
        });
        map.put(AllNotificationFragment.class, () -> {
            // The module is shared by the view model, factory and adapter providers.
            AllNotificationModule module = new AllNotificationModule();
            // The inner provider, AllNotificationModuleProvideViewModel, goes into
            // AllNotificationModuleProvideFactory.
            return c.screen(new AllNotificationFragmentMembersInjector(
                    new AllNotificationModuleProvideFactory(module,
                            new AllNotificationModuleProvideViewModel(module, c.dataManagerProvider, c.schedulerProvider)),
                    new AllNotificationModuleProvideAdapter(module)));
        });
        map.put(PromotionNotificationFragment.class, () -> {
            // The promotion fragment's module is bound to PromotionNotificationFragment.
            PromotionFragmentModule module = new PromotionFragmentModule();
            // The view model factory is the inner provider; the factory factory wrapping it comes
            // first in the injector's arguments.
            return c.screen(new PromotionFragmentMembersInjector(
                    new PromotionModuleProvideViewModelFactoryFactory(module,
                            new PromotionModuleProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)),
                    new PromotionModuleProvideAdapterFactory(module)));
        });
        map.put(TransactionNotificationFragment.class, () -> {
            // This module belongs to the transaction notification fragment and is separate from
            // the transaction-history activity's module.
            TransactionModule module = new TransactionModule();
            // Same structure as the promotion entry: nested view model providers, then the adapter
            // factory.
            return c.screen(new TransactionFragmentMembersInjector(
                    new TransactionModuleProvideViewModelFactoryFactory(module,
                            new TransactionModuleProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)),
                    new TransactionModuleProvideAdapterFactory(module)));
        });
    }
}
