/*
 * Registers, in the map it is handed, one injector factory provider for each of the
 * scanned-documents, document-crop and chat activities, keyed by activity class. Each provider
 * builds its injector graph anew on every get(): a fresh module, view-model factories fed from the
 * component's data manager and scheduler providers, and the members injector, which the
 * component's screen method turns into the factory.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.chat.di.ChatActivityMembersInjector;
import app.chat.di.ChatActivityModule;
import app.chat.di.ChatActivityModule_ProvideViewModelFactory;
import app.di.documentcrop.DocumentCropViewActivityMembersInjector;
import app.di.documentcrop.DocumentCropViewModelFactory;
import app.di.documentcrop.DocumentCropViewModelModule;
import app.scan.model.ScannedDocsAdapterFactory;
import app.scan.model.ScannedDocumentsMembersInjector;
import app.scan.model.ScannedDocumentsModule;
import app.scan.model.ScannedDocumentsViewModelFactory;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewActivity;

/**
 * The injectors of the document scanner (scanned documents, save step) and of the support chat,
 * added to the component's dispatching injectors. The crop step is a plain activity, not injected.
 */
final class ScanChatScreens {

    private ScanChatScreens() {
    }

    /**
     * put replaces any entry already under the same class, so whichever registration runs last for
     * a class wins.
     */
    static void activities(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // One module instance is shared by the view-model factory and the adapter factory, so both
        // of this injector's providers draw on the same module.
        map.put(ScannedDocumentsActivity.class, () -> { ScannedDocumentsModule module = new ScannedDocumentsModule();
            return c.screen(new ScannedDocumentsMembersInjector(
                new ScannedDocumentsViewModelFactory(module, c.dataManagerProvider, c.schedulerProvider),
                new ScannedDocsAdapterFactory(module), c::fragmentInjector)); });
        map.put(DocumentCropViewActivity.class, () -> c.screen(new DocumentCropViewActivityMembersInjector(
                new DocumentCropViewModelFactory(new DocumentCropViewModelModule(), c.dataManagerProvider, c.schedulerProvider),
                c::fragmentInjector)));
        map.put(ChatActivity.class, () -> c.screen(new ChatActivityMembersInjector(
                new ChatActivityModule_ProvideViewModelFactory(new ChatActivityModule(), c.dataManagerProvider,
                        c.schedulerProvider))));
    }
}
