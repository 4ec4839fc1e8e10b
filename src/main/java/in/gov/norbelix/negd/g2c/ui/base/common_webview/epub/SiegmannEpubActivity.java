/*
 * Displays an EPUB book by extracting the archive into a folder beside it, finding the package
 * (OPF) document through META-INF/container.xml, and stacking one WebView per spine entry in a
 * vertical container. onCreate reads the intent extras and starts EpubUnzipTask. Its background
 * step runs unzipEpub, readContainerDirectory and parseOpf in that order, and each step depends on
 * fields set by the one before. The spine idrefs and the manifest id-to-href map are kept in
 * fields. PageAdder reads them on the UI thread after the task finishes and builds each page URL
 * from the unzip folder, the OPF directory and the href.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.epub;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import at.favre.lib.armadillo.R;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.SiegmannEpubBinding;
import ui.webview.epub.di.EpubAttributes;
import ui.webview.epub.di.EpubSpineRef;
import ui.webview.epub.di.EpubTags;
import app.util.Logger;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class SiegmannEpubActivity extends BaseActivity<SiegmannEpubBinding , SiegmannEpubViewModel> {

    public SiegmannEpubViewModel siegmannEpubViewModel;
    public SiegmannEpubBinding siegmannEpubBinding;

    /**
     * Reading order of the book as manifest idrefs, filled by parseOpf and walked in order by
     * PageAdder.
     */
    public List<EpubSpineRef> spineItems;
    /**
     * Manifest item id mapped to its href, relative to opfDirectory; PageAdder resolves each spine
     * idref through it.
     */
    public HashMap<String, String> idToHref;
    /**
     * Folder the archive is extracted into, derived from bookPath in the background task.
     */
    public String unzipLocation;
    public String bookPath;
    public AssetManager assets;

    public LinearLayoutCompat pageContainer;
    /**
     * When false, pages get the wide viewport in createWebView; it defaults to false if the extra
     * is absent.
     */
    public boolean reflowable;
    public String bookTitle = "";

    /**
     * Directory part of opfFullPath, or empty when the OPF sits at the archive root; it prefixes
     * every page href.
     */
    public String opfDirectory;
    /**
     * OPF path relative to unzipLocation, set as a side effect of readContainerDirectory and
     * consumed by parseOpf.
     */
    public String opfFullPath;
    public String fullPathAttribute = "full-path";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        siegmannEpubBinding = getViewDataBinding();
        siegmannEpubBinding.setViewModel(siegmannEpubViewModel);

        showLoading();

        pageContainer = siegmannEpubBinding.contentLayout;

        // A null or empty title extra falls back to the app name below.
        bookTitle = getIntent().getStringExtra("BOOK_TITLE");
        siegmannEpubBinding.appBar.backButton.setOnClickListener(view -> {
            finish();
        });
        if (bookTitle != null && bookTitle.length() > 0) {
            siegmannEpubBinding.appBar.titleText.setText(bookTitle);
        } else {
            siegmannEpubBinding.appBar.titleText.setText(getResources().getString(R.string.app_name));
        }


        bookPath = getIntent().getStringExtra("book_path");

        reflowable = getIntent().getBooleanExtra("is_reflowable", false);

        assets = getAssets();
        // Extraction and parsing happen off the main thread; the loading indicator shown above
        // stays up until renderPagesOnUi hides it.
        new EpubUnzipTask().execute();
    }

    @Override
    public SiegmannEpubViewModel getViewModel() {
        return siegmannEpubViewModel;
    }

    /**
     * Runs the extract-and-parse steps in the background, then renders the pages once they are
     * done.
     */
    public class EpubUnzipTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {

                // Removes every ".epub" occurrence from the path, so /books/a.epub extracts into
                // /books/a.
                unzipLocation = bookPath.replace(".epub", "");
                Logger.debug("UnzipLocation",unzipLocation);
                // The order matters: the container file exists only after extraction, and parseOpf
                // needs the opfFullPath that readContainerDirectory stores.
                unzipEpub(bookPath, unzipLocation);
                opfDirectory = readContainerDirectory(unzipLocation);
                parseOpf(opfFullPath);

                Logger.debug("Path : ", bookPath);
                FileInputStream fileInputStream = new FileInputStream(new File(bookPath));
                fileInputStream.close();
            } catch (Exception e) {
                Logger.error(e.toString());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            try {
                renderPagesOnUi();
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * PageAdder runs directly when this is called on the UI thread, and the loading indicator is
     * hidden afterwards in either case.
     */
    public final void renderPagesOnUi() {
        try {
            runOnUiThread(new PageAdder());

        } catch (Exception e) {
            Logger.error(e.toString());
        }
        hideLoading();
    }

    /**
     * Scans container.xml line by line for the first line holding full-path with a quoted value,
     * and takes the text between the quotes.
     */
    public final String readContainerDirectory(String unzipLocation) throws IOException {
        BufferedReader bufferReader = new BufferedReader(new FileReader(unzipLocation + "/" + "META-INF/container.xml"));
        String line;

        int startIndex = 0;
        int endIndex = 0;

        while ((line = bufferReader.readLine()) != null) {
            if (line.indexOf(fullPathAttribute) > -1) {
                startIndex = line.indexOf("\"", line.indexOf(fullPathAttribute));
                endIndex = line.indexOf("\"", startIndex + 1);
                if (startIndex > -1 && endIndex > startIndex) {
                    break;
                }
            }
        }
        // For full-path="OEBPS/content.opf" the quotes bound OEBPS/content.opf, which becomes
        // opfFullPath.
        String FullPath = line.substring(startIndex + 1, endIndex).trim();
        Logger.debug("MetaInfo Full Path : ",FullPath);
        opfFullPath = FullPath;
        bufferReader.close();
        // A path without a slash gives an empty directory, so "content.opf" yields "" and
        // "OEBPS/content.opf" yields "OEBPS".
        String directory =  FullPath.contains("/") ? FullPath : "";
        int lastIndex = directory.lastIndexOf('/');
        if (lastIndex > -1) {
            directory = directory.substring(0, lastIndex);
            Logger.debug("MetaInfo Last  If: ",directory);
        }
        Logger.debug("MetaInfo Last  : ",directory);
        return directory;
    }

    /**
     * Reads the OPF into one string, converts the XML to JSON, then fills spineItems from
     * package/spine/itemref and idToHref from package/manifest/item.
     */
    public final void parseOpf(String opfFullPath) throws Exception {
        StringBuilder buffer = new StringBuilder();
        JSONObject jsonObject = null;
        Logger.debug("doParseFile-OPFFullPATH", unzipLocation + File.separator + opfFullPath);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(unzipLocation + File.separator + opfFullPath)));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which the XML-to-JSON conversion tolerates
                // between tags.
                buffer.append(line);
            }
            Logger.debug("XML", buffer.toString());
            try {
                jsonObject = new XmlToJson.Builder(buffer.toString()).build().toJson();
            } catch (Exception e) {
                Logger.errorWithTag("JSON exception", e.getMessage());
                Logger.error(e.toString());
            }
            Logger.debug("JSON", jsonObject.toString());
            JSONObject Package = jsonObject.getJSONObject(EpubTags.TAG_PACKAGE);
            JSONObject sp = Package.getJSONObject(EpubTags.TAG_SPINE);
            JSONArray spArray;
            spineItems = new ArrayList<EpubSpineRef>();
            EpubSpineRef epubSpineRef;
            // The converted JSON holds a lone itemref as an object and several as an array, so
            // both shapes are handled; other shapes leave the list empty.
            if (sp.get(EpubTags.TAG_ITEMREF) instanceof JSONObject) {
                epubSpineRef = new EpubSpineRef();
                epubSpineRef.setIdref(sp.getJSONObject(EpubTags.TAG_ITEMREF).getString(EpubAttributes.ATTR_IDREF));
                spineItems.add(epubSpineRef);
            } else if (sp.get(EpubTags.TAG_ITEMREF) instanceof JSONArray) {
                spArray = sp.getJSONArray(EpubTags.TAG_ITEMREF);
                if (spArray!=null && spArray.length()>0) {
                    for (int i = 0; i < spArray.length(); i++) {
                        JSONObject json = spArray.getJSONObject(i);
                        epubSpineRef = new EpubSpineRef();
                        epubSpineRef.setIdref(json.getString(EpubAttributes.ATTR_IDREF));
                        spineItems.add(epubSpineRef);
                    }

                }

            }

            JSONArray mnfArr;
            JSONObject mnf = Package.getJSONObject(EpubTags.TAG_MANIFEST);
            idToHref = new HashMap<String, String>();
            // The manifest item uses the same object-or-array split as the spine; a repeated id
            // keeps the last href.
            if (mnf.get(EpubTags.TAG_ITEM) instanceof JSONObject) {
                idToHref.put(mnf.getJSONObject(EpubTags.TAG_ITEM).getString(EpubAttributes.ATTR_ID), mnf.getJSONObject(EpubTags.TAG_ITEM).getString("href"));
            } else if (mnf.get(EpubTags.TAG_ITEM) instanceof JSONArray) {
                mnfArr = mnf.getJSONArray(EpubTags.TAG_ITEM);
                if (mnfArr!=null && mnfArr.length() > 0) {
                    for (int i = 0; i < mnfArr.length(); i++) {
                        idToHref.put(mnfArr.getJSONObject(i).getString(EpubAttributes.ATTR_ID), mnfArr.getJSONObject(i).getString("href"));
                    }

                }
            }

        } catch (IOException e) {
            Logger.error(e.toString());
            // The OPF file could not be read, so an empty document is parsed
            jsonObject = new XmlToJson.Builder("").build().toJson();
            jsonObject.toString();
            JSONObject Package = jsonObject.getJSONObject(EpubTags.TAG_PACKAGE);
            JSONObject sp = Package.getJSONObject(EpubTags.TAG_SPINE);
            JSONArray spArray;
            spineItems = new ArrayList<EpubSpineRef>();
            EpubSpineRef epubSpineRef;
            if (sp.get(EpubTags.TAG_ITEMREF) instanceof JSONObject) {
                epubSpineRef = new EpubSpineRef();
                epubSpineRef.setIdref(sp.getJSONObject(EpubTags.TAG_ITEMREF).getString(EpubAttributes.ATTR_IDREF));
                spineItems.add(epubSpineRef);
            } else if (sp.get(EpubTags.TAG_ITEMREF) instanceof JSONArray) {
                spArray = sp.getJSONArray(EpubTags.TAG_ITEMREF);
                for (int i = 0; i < spArray.length(); i++) {
                    JSONObject json = spArray.getJSONObject(i);
                    epubSpineRef = new EpubSpineRef();
                    epubSpineRef.setIdref(json.getString(EpubAttributes.ATTR_IDREF));
                    spineItems.add(epubSpineRef);
                }
            }
            JSONArray mnfArr;
            JSONObject mnf = Package.getJSONObject(EpubTags.TAG_MANIFEST);
            idToHref = new HashMap<String, String>();
            if (mnf.get(EpubTags.TAG_ITEM) instanceof JSONObject) {
                idToHref.put(mnf.getJSONObject(EpubTags.TAG_ITEM).getString(EpubAttributes.ATTR_ID), mnf.getJSONObject(EpubTags.TAG_ITEM).getString("href"));
            } else if (mnf.get(EpubTags.TAG_ITEM) instanceof JSONArray) {
                mnfArr = mnf.getJSONArray(EpubTags.TAG_ITEM);
                for (int i = 0; i < mnfArr.length(); i++) {
                    idToHref.put(mnfArr.getJSONObject(i).getString(EpubAttributes.ATTR_ID), mnfArr.getJSONObject(i).getString("href"));
                }
            }
        } finally {
            // The reader is closed on every path, including when it was never opened.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * Appends one WebView per spine entry to pageContainer, in spine order; it must run on the UI
     * thread because it changes views.
     */
    public class PageAdder implements Runnable {
        @Override
        public void run() {
            for (int i = 0; i < spineItems.size(); i++) {
                pageContainer.addView(createWebView(idToHref.get(spineItems.get(i).getIdref())));
            }
        }
    }


    /**
     * Copies every archive entry into destDirectory in 2048-byte chunks. Entries whose canonical
     * path lands outside the destination are skipped. Nested .epub entries are extracted in turn
     * after the outer archive is closed.
     */
    public final void unzipEpub(String zipFilePath, String destDirectory) throws IOException {

        // Declare variables
        List<String> zipfiles = new ArrayList<String>();
        File archive = new File(zipFilePath);
        File unzipDestinationFile = new File(destDirectory);
        unzipDestinationFile.mkdir();
        // The trailing separator makes the prefix test below match only paths inside the folder,
        // not a sibling such as /books/ab for /books/a.
        String destinationRoot = unzipDestinationFile.getCanonicalPath() + File.separator;
        final int BUFFER = 2048;
        BufferedOutputStream dest;
        ZipEntry entry;
        ZipFile zipfile = new ZipFile(archive, ZipFile.OPEN_READ);
        Enumeration e = zipfile.entries();

        while (e.hasMoreElements()) {

            entry = (ZipEntry) e.nextElement();
            String entryName = entry.getName();
            File destFile = new File(unzipDestinationFile, entryName);
            if (!destFile.getCanonicalPath().startsWith(destinationRoot)) {
                Logger.error("Skipping zip entry outside of destination: " + entryName);
                continue;
            }
            // Nested archives are remembered here and extracted after this pass, once their own
            // bytes have been written.
            if (entryName.endsWith(".epub")) {
                zipfiles.add(destFile.getAbsolutePath());
            }
            // Entries can appear before their directory entries, so parent folders are created for
            // each one.
            destFile.getParentFile().mkdirs();

            try {
                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zipfile.getInputStream(entry));
                    int currentByte;

                    // establish buffer for writing file
                    byte buffer[] = new byte[BUFFER];

                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    dest = new BufferedOutputStream(fos, BUFFER);
                    // read and write until last byte is encountered
                    while ((currentByte = is.read(buffer, 0, BUFFER)) != -1) {
                        dest.write(buffer, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            } catch (IOException ioe) {
                Logger.error(ioe.toString());
            }
        }
        zipfile.close();
        for (String zipName : zipfiles) {
            unzipEpub(zipName, destDirectory + File.separatorChar + zipName.substring(0, zipName.lastIndexOf(".epub")));
        }
    }

    /**
     * Builds one page view that loads the given manifest href from the extracted files.
     */
    public final WebView createWebView(String href) {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        // Books that are not reflowable use the wide viewport
        if (!reflowable) {
            webView.getSettings().setUseWideViewPort(true);
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(false);

        webView.getSettings().setSupportZoom(true);
        // Zoom uses pinch gestures only, with the on-screen buttons hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.getSettings().setLoadsImagesAutomatically(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        String fullPath = "file://" + unzipLocation + File.separator + opfDirectory + File.separator + href;
        webView.loadUrl(fullPath);

        return webView;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.international.R.layout.activity_siegmann_epub;
    }

}
