/*
 * Feeds a ListView from an album list held by reference. setData must run before the list first
 * calls getCount, since getCount reads that list directly. getView reuses a recycled row when one
 * is passed in and otherwise inflates the album row layout, then writes the entry's name and count
 * into the row's two text views.
 */
package com.miverio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miverio.R;
import com.miverio.model.GalleryPhotoAlbum;

import java.util.ArrayList;

/**
 * Shows each folder of the list given to setData as a row with its name and its video count.
 */
public class GalleryAlbumAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GalleryPhotoAlbum> data;

	public GalleryAlbumAdapter(Context context) {
		this.context = context;
	}

	public void setData(ArrayList<GalleryPhotoAlbum> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_gallery_album, parent, false);
		}
		// The count goes through String.valueOf because setText with a bare int would treat it as
		// a string resource id.
		GalleryPhotoAlbum album = data.get(position);
		((TextView) convertView.findViewById(R.id.list_gallery_album_tv_albumname)).setText(album.getBucketName());
		((TextView) convertView.findViewById(R.id.list_gallery_album_tv_count)).setText(String.valueOf(album.getTotalCount()));
		return convertView;
	}
}
