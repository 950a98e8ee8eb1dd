/*
 * Holds one cached API call: the request URL and params, the response data, an extra text value, a
 * timestamp and a row ID, which OfflineDB fills when it reads rows back and takes apart when it
 * writes them.
 */
package com.mitaria.ganeshpokale.webcallinglib.database;

public class OfflineBean {

	int Offline_ID;
	String API_Url;
	String Params;
	String Data;
	String Other;
	Long TimeStamp;

	public String getAPI_Url() {
		return API_Url;
	}

	public String getData() {
		return Data;
	}

	public int getOffline_ID() {
		return Offline_ID;
	}

	public String getOther() {
		return Other;
	}

	public String getParams() {
		return Params;
	}

	public Long getTimeStamp() {
		return TimeStamp;
	}

	public void setAPI_Url(String APIUrl) {
		API_Url = APIUrl;
	}

	public void setData(String data) {
		Data = data;
	}

	public void setOffline_ID(int offlineID) {
		Offline_ID = offlineID;
	}

	public void setOther(String other) {
		Other = other;
	}

	public void setParams(String params) {
		Params = params;
	}

	public void setTimeStamp(Long timeStamp) {
		TimeStamp = timeStamp;
	}

	/**
	 * The argument order differs from the field order: the timestamp comes before other, so
	 * callers must pass timestamp and then other as the last two arguments.
	 */
	public OfflineBean(int offline_ID, String aPI_Url, String params, String data, Long timeStamp, String other) {
		super();
		Offline_ID = offline_ID;
		API_Url = aPI_Url;
		Params = params;
		Data = data;
		TimeStamp = timeStamp;
		Other = other;
	}

	public OfflineBean() {
		super();
	}

}
