/*
 * Holds one bill category (an inherited value, a name, a numeric id, a count and a list of item
 * strings) and lets it pass between Android components either as a Parcelable or through Java
 * serialization. The Parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.payu.bbps.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.bbps.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModelPayu extends BaseModel implements Parcelable, Serializable {
    public int categoryId, count;
    public String categoryName;
    public ArrayList<String> items;


    public void setCount(int count) {
        this.count = count;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public CategoryModelPayu() {
    }


    /**
     * Every field goes through its setter, and the inherited value goes through setValue, so this
     * gives the same result as building an empty instance and setting each field in turn.
     */
    public CategoryModelPayu(String value, String categoryName, int categoryId, int count, ArrayList<String> items) {
        setValue(value);
        setCategoryName(categoryName);
        setCategoryId(categoryId);
        setCount(count);
        setItems(items);
    }

    public int getCount() {
        return count;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The write order is value, categoryName, categoryId, count, items, and the Parcel constructor
     * reads in that same order. Adding or reordering a field here must be mirrored there, or every
     * later field reads shifted data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(categoryName);
        dest.writeInt(categoryId);
        dest.writeInt(count);
        dest.writeStringList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryModelPayu> CREATOR = new Creator<CategoryModelPayu>() {
        @Override
        public CategoryModelPayu createFromParcel(Parcel in) {
            return new CategoryModelPayu(in);
        }

        @Override
        public CategoryModelPayu[] newArray(int size) {
            return new CategoryModelPayu[size];
        }
    };

    public CategoryModelPayu(Parcel in) {
        value = in.readString();
        categoryName = in.readString();
        categoryId = in.readInt();
        count = in.readInt();
        // A list that writeStringList wrote as null comes back as null here, not as an empty list.
        items = in.createStringArrayList();
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

}
