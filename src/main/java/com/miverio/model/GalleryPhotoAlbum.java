package com.miverio.model;

/**
 * One folder of videos in the album list: its bucket, the values of one of its videos, and how
 * many videos it holds.
 */
public class GalleryPhotoAlbum {

	private long bucketId;
	private String bucketName;
	private String dateTaken;
	private String data;
	/**
	 * The number of videos in the folder. GalleryAlbumAdapter shows it as the row's second text.
	 */
	private int totalCount;

	public void setBucketId(long bucketId) {
		this.bucketId = bucketId;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public void setDateTaken(String dateTaken) {
		this.dateTaken = dateTaken;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
