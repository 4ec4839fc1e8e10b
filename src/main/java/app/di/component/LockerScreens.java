/*
 * Registers injector entries for the document locker's activities and two of its fragments, each
 * keyed by the screen class in the map the dispatching injector reads. Every value is a lambda
 * used as a Provider. Each call creates a new module, wires its factories to the component's data
 * manager and scheduler providers, and hands the resulting members injector to c.screen. Screens
 * that host fragments receive c::fragmentInjector, a method reference, so c.fragmentInjector()
 * runs only when that injector calls it and not while the map is filled.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.torvolin.TorvoLinMainActivity_MembersInjector;
import app.torvolin.TorvoLinMainModule;
import app.torvolin.TorvoLinMainModule_ProvideViewModelFactory;
import app.torvolin.docform.DigiDocFormActivityInjector;
import app.torvolin.docform.DigiDocFormModule;
import app.torvolin.docform.DigiDocFormViewModelFactory;
import app.torvolin.docs.TorvoLinDocsActivity_MembersInjector;
import app.torvolin.docs.TorvoLinDocsModule;
import app.torvolin.docs.TorvoLinDocsModule_ProvideViewModelFactory;
import app.torvolin.docsearch.DigiDocSearchActivityInjector;
import app.torvolin.docsearch.DigiDocSearchAdapterFactory;
import app.torvolin.docsearch.DigiDocSearchModule;
import app.torvolin.docsearch.DigiDocSearchViewModelFactory;
import app.torvolin.docselect.DigiSelectDocActivityInjector;
import app.torvolin.docselect.DigiSelectDocAdapterFactory;
import app.torvolin.docselect.DigiSelectDocModule;
import app.torvolin.docselect.DigiSelectDocViewModelFactory;
import app.torvolin.folderdocs.di.DigiFolderActivityMembersInjector;
import app.torvolin.folderdocs.di.DigiFolderModule;
import app.torvolin.folderdocs.di.DigiFolderViewModelProvider;
import app.torvolin.folderdocs.di.DocumentListProvider;
import app.torvolin.issueddocs.ui.IssuedDocsAdapterProvider;
import app.torvolin.issueddocs.ui.IssuedDocsFragment;
import app.torvolin.issueddocs.ui.IssuedDocsFragmentMembersInjector;
import app.torvolin.issueddocs.ui.IssuedDocsModule;
import app.torvolin.issueddocs.ui.IssuedDocsViewModelFactoryProvider;
import app.torvolin.issueddocs.ui.IssuedDocsViewModelProvider;
import app.torvolin.uploaddocs.UploadedDocsFragment;
import app.torvolin.uploaddocs.UploadedDocsFragment_MembersInjector;
import app.torvolin.uploaddocs.UploadedDocsModule;
import app.torvolin.uploaddocs.UploadedDocsModule_ProvideAdapterFactory;
import app.torvolin.uploaddocs.UploadedDocsModule_ProvideViewModelFactory;
import app.torvolin.uploaddocs.UploadedDocsModule_ProvideViewModelFactoryFactory;
import app.ui.torvolin.service.TorvoLinServiceMembersInjector;
import app.ui.torvolin.service.TorvoLinServiceModule;
import app.ui.torvolin.service.TorvoLinServiceViewModelFactory;
import app.ui.torvolin.webview.TorvoLinWebMembersInjector;
import app.ui.torvolin.webview.TorvoLinWebModule;
import app.ui.torvolin.webview.TorvoLinWebViewModelFactory;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_service_view.TorvoLinAsServiceActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

/** The injectors of the document locker's screens, added to the component's dispatching injectors. */
final class LockerScreens {

    /**
     * The class is not instantiated; it only groups the static registration methods.
     */
    private LockerScreens() {
    }

    /**
     * Adds only activity entries; the fragment entries come from fragments, so a caller needs both
     * before the locker's screens and fragments can all be injected.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // The module is created inside the lambda, so every injection of this activity gets its
        // own TorvoLinMainModule.
        map.put(TorvoLinMainActivity.class, () -> c.screen(new TorvoLinMainActivity_MembersInjector(c::fragmentInjector,
                new TorvoLinMainModule_ProvideViewModelFactory(new TorvoLinMainModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // Same shape as the main screen's entry, minus the fragment injector.
        map.put(TorvoLinWebActivity.class, () -> c.screen(new TorvoLinWebMembersInjector(
                new TorvoLinWebViewModelFactory(new TorvoLinWebModule(), c.dataManagerProvider, c.schedulerProvider),
                c.typedCipherProvider)));
        // This injector takes only the view model factory, with no cipher provider and no fragment
        // injector.
        map.put(TorvoLinAsServiceActivity.class, () -> c.screen(new TorvoLinServiceMembersInjector(
                new TorvoLinServiceViewModelFactory(new TorvoLinServiceModule(), c.dataManagerProvider, c.schedulerProvider))));
        // Here the fragment injector follows the view model factory, while the main screen takes
        // it first. Arguments bind by position, so each entry follows its own injector's
        // constructor order.
        map.put(TorvoLinDocsViewActivity.class, () -> c.screen(new TorvoLinDocsActivity_MembersInjector(
                new TorvoLinDocsModule_ProvideViewModelFactory(new TorvoLinDocsModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        // A block lambda is used so the module can sit in a local and be shared.
        map.put(DigiFolderActivity.class, () -> {
            // One instance is given to both the view model provider and the document list provider
            // for a single injection.
            DigiFolderModule module = new DigiFolderModule();
            return c.screen(new DigiFolderActivityMembersInjector(
                    new DigiFolderViewModelProvider(module, c.dataManagerProvider, c.schedulerProvider),
                    new DocumentListProvider(module)));
        });
        // The search module is shared by the view model factory and the adapter factory.
        map.put(DigiDocSearchActivity.class, () -> {
            DigiDocSearchModule module = new DigiDocSearchModule();
            // Argument order here is view model, fragment injector, adapter. The select-document
            // entry below puts the adapter before the fragment injector.
            return c.screen(new DigiDocSearchActivityInjector(
                    new DigiDocSearchViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    c::fragmentInjector, new DigiDocSearchAdapterFactory(module)));
        });
        // The module is shared in the same way, and a new one is made on each call.
        map.put(DigiSelectDocActivity.class, () -> {
            DigiSelectDocModule module = new DigiSelectDocModule();
            return c.screen(new DigiSelectDocActivityInjector(
                    new DigiSelectDocViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                    new DigiSelectDocAdapterFactory(module), c::fragmentInjector));
        });
        // The fragment injector comes first here, and no module local is needed because only the
        // view model factory uses the module.
        map.put(DigiDocFormActivity.class, () -> c.screen(new DigiDocFormActivityInjector(c::fragmentInjector,
                new DigiDocFormViewModelFactory(new DigiDocFormModule(), c.dataManagerProvider, c.schedulerProvider))));
    }

    /**
     * Fragment entries share the map type with activities but are found by the fragment's class.
     */
    static void fragments(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(IssuedDocsFragment.class, () -> {
            // The same module feeds all three providers built below.
            IssuedDocsModule module = new IssuedDocsModule();
            // The view model provider is nested inside the view model factory provider, so the
            // factory gets its view model through that provider rather than from the component
            // directly.
            return c.screen(new IssuedDocsFragmentMembersInjector(
                    new IssuedDocsViewModelFactoryProvider(module,
                            new IssuedDocsViewModelProvider(module, c.dataManagerProvider, c.schedulerProvider)),
                    new IssuedDocsAdapterProvider(module)));
        });
        // Same nesting as the issued-documents fragment: the inner view model factory feeds the
        // outer factory factory, and the adapter factory reads the same module.
        map.put(UploadedDocsFragment.class, () -> {
            UploadedDocsModule module = new UploadedDocsModule();
            return c.screen(new UploadedDocsFragment_MembersInjector(
                    new UploadedDocsModule_ProvideViewModelFactoryFactory(module,
                            new UploadedDocsModule_ProvideViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider)),
                    new UploadedDocsModule_ProvideAdapterFactory(module)));
        });
    }
}
