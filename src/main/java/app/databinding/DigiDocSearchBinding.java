/*
 * Holds an included app bar binding, a RecyclerView and a SearchView for one layout, plus a
 * bindable DigiDocSearchViewModel for binding code to read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

public abstract class DigiDocSearchBinding extends ViewDataBinding
{
  public final AppBarBinding includedSearchBar;
  public final RecyclerView docsRecyclerView;
  public final SearchView searchView;
  @Bindable
  public DigiDocSearchViewModel viewModel;

  public DigiDocSearchBinding(Object paramObject, View paramView, int paramInt, AppBarBinding appbarbinding, RecyclerView recyclerview, SearchView paramSearchView){
    super(paramObject, paramView, paramInt);
    this.includedSearchBar = appbarbinding;
    // Registers the included binding as a child, so it executes and gets its lifecycle owner along
    // with this one.
    setContainedBinding(this.includedSearchBar);
    this.docsRecyclerView = recyclerview;
    this.searchView = paramSearchView;
  }
}
