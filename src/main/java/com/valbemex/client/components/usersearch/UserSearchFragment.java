/*
 * Runs a people-and-groups picker: chosen entities appear as pills in a horizontal header and as
 * the first section of the list, with recent entities below them. Typing a query calls
 * startSearch, which builds a request to the v5 or v2 search endpoint that excludes what is
 * already chosen. The response listeners refill the shared results list and switch resultsView to
 * resultAdapter through refreshAdapter. resetResults, onResume and onClick switch the list back to
 * userAdapter. updateSection moves an entity between selected and recent, keeping userAdapter's
 * rows, pillAdapter and the header icons in step. onCreateView must run before updateSection,
 * startSearch's callbacks or onResume, since they use the views and adapters it creates.
 */
package com.valbemex.client.components.usersearch;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import org.greenrobot.eventbus.EventBus;
import config.AdvancedSearchFields;
import app.portal.PortalConfig;
import app.di2.MainApplication;
import apierrors.ExpiredSessionEvent;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import jsonmodel.JsonModel;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model2.JsonContentItem;
import app.model2.JsonRecord;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import pills.PillAdapter;
import app.network2.ApiRequest;
import net.sydalor.ApiResponse;
import app.usersearch.ScrollToEndTask;
import app.usersearch.ScrollToItemTask;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.components.search.SearchFragment;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("UnusedDeclaration")
public class UserSearchFragment extends SearchFragment implements PillAdapter.PillListener, UserSearchAdapter.SearchSelectionListener
{
    public static final int DEFAULT_SECTION = 0;

    public View pillHeader;
    public RecyclerView pillList;
    public MaterialButton searchIcon;

    public UserListAdapter userAdapter;
    public UserSearchResultAdapter resultAdapter;
    public PillAdapter pillAdapter;

    public LinearLayoutManager pillLayoutManager;

    /**
     * newInstance may swap this for the caller's list; updateSection adds deselected users to its
     * front, and onResume copies it into userSelection.
     */
    public List<ContentItem> recentEntities = new ArrayList<>();  //cache for initializing the user adapter
    /**
     * Handed to UserListAdapter as its recent section and emptied and refilled in onResume rather
     * than reassigned.
     */
    public final ArrayList userSelection = new ArrayList();       //current user selection (which can be modified)
    public List<? extends ContentItem> excludedEntities;          //list of entities to ignore completely
    /**
     * The same list object becomes userAdapter's selected entities, seeds pillAdapter and is
     * copied into each search's exclusions.
     */
    public List<ContentItem> selectedPills = new ArrayList<>();   //initial selected user list

    /**
     * Created in onCreateView and handed to resultAdapter; both response listeners clear and
     * refill this list in place.
     */
    public ArrayList results;  //most recent results
    public SelectionListener selectionListener;
    public FragmentLifecycleListener lifecycleListener;
    /**
     * Used as the add icon on recent tiles and as the icon on result tiles; -1 hides the icon in
     * both adapters.
     */
    public int iconResId = 2131231402;
    public boolean includeSelf = true;
    /**
     * Read and cleared in onResume, which posts a scroll to it instead of resetting the list
     * adapter.
     */
    public ContentItem pendingEntity;
    /**
     * When non-empty at onResume it is put in the search field and searched at once.
     */
    public String pendingQuery;
    /**
     * Filled from the fragment arguments in onViewCreated; 5 selects the v5 search and any other
     * value, including the default 0, selects the v2 search.
     */
    public int endpointVersion;   //version of the search endpoint to use

    /**
     * Flag indicating whether the user has selected to move into search mode.
     */
    public boolean inSearchMode = false;

    /**
     * Flag indicating whether the pill list should be expanded or collapsed when the pill field goes empty
     */
    public boolean collapseOnEmpty = true;

    /**
     * Whether the search stays open after an entity is picked (the screens pick several, as pills,
     * and toggle them); when off, a pick closes it.
     */
    public boolean keepOpenAfterSelection = true;

    /** Whether the query is cleared after an entity is picked, so the next name can be typed. */
    public boolean clearAfterSelection = true;

    /**
     * Null lists leave the default empty lists in place; the endpoint version travels in the
     * arguments bundle, which the framework keeps when it recreates the fragment, while the lists
     * and includeSelf are set straight on the fields.
     */
    public static UserSearchFragment newInstance(ArrayList recentGroups, ArrayList selection,
                                                 int endpointVersion, boolean includeSelf)
    {
        UserSearchFragment fragment = new UserSearchFragment();

        if (recentGroups != null)
        {
            fragment.recentEntities = recentGroups;
        }

        if (selection != null)
        {
            fragment.selectedPills = selection;
        }

        fragment.includeSelf = includeSelf;

        Bundle args = new Bundle();
        args.putInt("key_endpoint_version", endpointVersion);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public final ApiRequest createSearchCall(String query)
    {
        // An empty query yields no request; startSearch also checks this, but returns null from
        // its own branches.
        if (TextUtils.isEmpty(query))
        {
            return null;
        }

        return startSearch(query);
    }

    @Override
    public final void setupResults()
    {
    }

    @Override
    public final void onBackButtonClicked()
    {
        // The fragment manager can be null once the fragment is detached, so the pop is skipped
        // then, but the listener is still told the search closed.
        FragmentManager fm = getFragmentManager();

        if (fm != null)
        {
            fm.popBackStack();
        }

        if (selectionListener != null)
        {
            selectionListener.onSearchClosed(this);
        }
    }

    /** Closes the search as its back button does: pops it and tells the listener. */
    public final void close()
    {
        onBackButtonClicked();
    }

    @Override
    public final int getMinQueryLength()
    {
        return 2;
    }

    /**
     * Updates view states to reflect new adapter information
     */
    public final void updateSection(ContentItem entity, int section)
    {

        switch (section)
        {
            case 1:  //selected icon
            {
                // Choosing an entity that is already selected changes nothing except the
                // visibility updates at the end.
                if (!selectedPills.contains(entity))
                {
                    List<ContentItem> selectedList = (List<ContentItem>) userAdapter.sections.get(0);
                    selectedList.size();
                    selectedList.add(entity);
                    // The position is looked up after the add, so it is the new row's place in the
                    // whole adapter.
                    int adapterPos = userAdapter.indexOfItem(entity);

                    userAdapter.notifyItemRangeInserted(adapterPos, 1);

                    // An entity in both sections has a second row in the recent section; it is
                    // rebound so its icon switches to remove.
                    int adapterIndex = userAdapter.indexOfItemInSection(entity, 1);

                    if (adapterIndex != -1)
                    {
                        userAdapter.notifyItemChanged(adapterIndex);
                    }

                    pillAdapter.addItem(entity);
                    // The scroll is posted so it runs after the pill list has handled the new
                    // item.
                    pillList.post(new ScrollToEndTask(this));
                }
                break;
            }

            case 2:  //recent icon
            {
                // Groups are not put into the recent list; any other entity goes to its front
                // once.
                if (!(entity instanceof JsonContentItem) &&
                        !recentEntities.contains(entity))
                {
                    recentEntities.add(0, entity);
                }

                // The position is taken before the entity leaves the selected list, while its row
                // is still there.
                int adapterIndex = userAdapter.indexOfItem(entity);
                List<ContentItem> selectedList = (List<ContentItem>) userAdapter.sections.get(0);

                selectedList.remove(entity);

                if (adapterIndex != -1)
                {
                    userAdapter.notifyItemRemoved(adapterIndex);
                }

                if (selectedList.size() == 0 && !userAdapter.visible)
                {
                    userAdapter.notifyItemRemoved(adapterIndex);
                }

                // The entity's recent row, if it has one, is rebound so its icon goes back to add.
                adapterIndex = userAdapter.indexOfItemInSection(entity, 1);

                if (adapterIndex != -1)
                {
                    userAdapter.notifyItemChanged(adapterIndex);
                }

                pillAdapter.removeItem(entity);
                break;
            }

            default:
            {
                // Unknown section values change no list, but the icon visibility below still runs.
                Logger.logDebugWithTag("com.valbemex.client.components.usersearch.UserSearchFragment", "Unknown section. ignoring");
                break;
            }
        }

        // The search icon shows only while something is selected, and the clear button only while
        // there is query text.
        searchIcon.setVisibility(selectedPills.isEmpty() ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
    }

    public final void showSearchInput()
    {
        // Marks search mode, which onClick checks to decide whether a tap should collapse back to
        // the pills.
        inSearchMode = true;
        pillHeader.setVisibility(View.GONE);
        searchField.requestFocus();
        ViewUtils.showKeyboard(getActivity(), searchField);
    }

    /** Brings up the keyboard on the search field, leaving the search mode as it is. */
    public final void showSoftKeyboard()
    {
        ViewUtils.showKeyboard(getActivity(), searchField);
    }

    /** The entity the list scrolls to when the fragment next resumes. */
    public final void setPendingEntity(ContentItem pendingEntity)
    {
        this.pendingEntity = pendingEntity;
    }

    public final void setCollapseOnEmpty(boolean collapseOnEmpty)
    {
        this.collapseOnEmpty = collapseOnEmpty;
    }

    public final void setExcludedEntities(List<? extends ContentItem> excludedEntities)
    {
        this.excludedEntities = excludedEntities;
    }

    /**
     * Scrolls the list to the entity of the clicked pill
     */
    @Override
    public final void onPillClick(EntityPill pill)
    {
        ContentItem entity = pill.getEntity();
        // Posted so the scroll runs after the list has finished its current work.
        resultsView.post(new ScrollToItemTask(this, entity));
    }

    /**
     * Updates pill list accordingly
     */
    public final void updateGroup(JsonContentItem group, List subGroups)
    {
        // Every element of subGroups is cast to ContentItem below, so the list must hold only
        // content items; the group's pill is swapped for one pill per subgroup.
        userAdapter.replaceTile(0, group, subGroups);
        pillAdapter.removeItem(group);

        for (Object entity : subGroups)
        {
            pillAdapter.addItem((ContentItem) entity);
        }
    }

    @Override
    public final void resetResults()
    {
        // Returns the list to the selected and recent entities after a search is dismissed.
        resultsView.setAdapter(userAdapter);
    }

    /**
     * Returns the queued request, or null when validateRequest refuses or the query is empty. Both
     * endpoints exclude the selected pills plus excludedEntities, but they differ in parameter
     * names, self handling and response shape.
     */
    public final ApiRequest startSearch(final String query)
    {
        // A copy, so adding the external exclusions never changes the selected list itself.
        List<ContentItem> excludedEntities = new ArrayList<>(selectedPills);

        if (this.excludedEntities != null)
        {
            excludedEntities.addAll(this.excludedEntities);
        }

        ApiRequest request = null;

        if (endpointVersion == 5)
        {
            ServiceLocator.get(UserApi.class);
            RequestDispatcher dispatcher = MainApplication.requestDispatcher;

            Response.Listener listener = new Response.Listener()
            {
                @Override
                public final void onResponse(Object result)
                {
                    ApiResponse response = (ApiResponse) result;
                    JsonModel model = new JsonRecord(response);

                    // The v5 reply lists people under "members". When "isOverLimit" is true only
                    // the first 50 are kept, so a reply with 60 members shows 50.
                    results.clear();
                    List members = model.getAJSONObjectArray(UserProfile.class, "members");
                    results.addAll(model.getBoolean("isOverLimit") ? members.subList(0, 50) : members);
                    refreshAdapter(UserSearchFragment.this);
                }
            };

            ErrorHandler errorHandler = new ErrorHandler()
            {
                @Override
                public final void onError(VolleyError error)
                {
                    // A failed v5 search shows an empty result list instead of the previous
                    // results.
                    results.clear();
                    refreshAdapter(UserSearchFragment.this);
                }
            };

            boolean includeSelf = this.includeSelf;

            // When validateRequest refuses, nothing is queued and request stays null.
            if (NetworkHelper.validateRequest(dispatcher, listener, errorHandler))
            {
                if (TextUtils.isEmpty(query))
                {
                    // An empty query goes to the error handler instead of the network, and no
                    // request is returned.
                    errorHandler.onErrorResponse(new VolleyError("Query string can not be empty"));
                }
                else
                {
                    Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v5/search")).buildUpon()
                            .appendQueryParameter("q", query)
                            .appendQueryParameter("limit", "50");
                    StringBuilder userIds = new StringBuilder();
                    StringBuilder groupIds = new StringBuilder();

                    //exclude the current user unless they may be selected
                    if (!includeSelf)
                    {
                        userIds.append(MainApplication.currentUser.getUserId());
                        userIds.append(",");
                    }

                    // Users and groups go into separate id lists, and entities of any other type
                    // are not excluded.
                    for (ContentItem entity : excludedEntities)
                    {
                        if (entity instanceof UserProfile)
                        {
                            userIds.append(entity.getPK());
                            userIds.append(",");
                            continue;
                        }

                        if (entity instanceof JsonContentItem)
                        {
                            groupIds.append(entity.getPK());
                            groupIds.append(",");
                        }
                    }

                    // The trailing comma is removed, so "12,34," becomes "12,34"; empty lists add
                    // no parameter at all.
                    if (userIds.length() > 0)
                    {
                        userIds.deleteCharAt(userIds.length() - 1);
                        builder.appendQueryParameter("excludedUserIds", userIds.toString());
                    }

                    if (groupIds.length() > 0)
                    {
                        groupIds.deleteCharAt(groupIds.length() - 1);
                        builder.appendQueryParameter("excludedGroupIds", groupIds.toString());
                    }

                    String url = builder.build().toString();
                    request = new ApiRequest(0, url, null, listener, errorHandler);
                    dispatcher.enqueue(request);
                }
            }

            return request;
        }

        // Every endpoint version other than 5 takes the v2 search below.
        ServiceLocator.get(UserApi.class);
        RequestDispatcher dispatcher = MainApplication.requestDispatcher;

        Response.Listener listener = new Response.Listener()
        {
            @Override
            public final void onResponse(Object result)
            {
                ApiResponse response = (ApiResponse) result;
                ServiceLocator.get(UserApi.class);
                ArrayList list = results;
                ArrayList fallback = new ArrayList<>();

                // When results has not been created yet, the reply is parsed into a throwaway
                // list, so the refresh below shows whatever resultAdapter already holds.
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    list = fallback;
                }

                // Users are added before groups, so users come first in the results; an
                // unsuccessful reply leaves the list empty.
                if (response.isSuccess())
                {
                    JsonModel model = response.getData();
                    list.addAll(model.getAJSONObjectArray(UserProfile.class, "users"));
                    list.addAll(model.getAJSONObjectArray(JsonContentItem.class, "groups"));
                }

                refreshAdapter(UserSearchFragment.this);
            }
        };

        ErrorHandler errorHandler = new ErrorHandler()
        {
            @Override
            public final void onError(VolleyError error)
            {
                if (error != null)
                {
                    NetworkResponse details = error.networkResponse;

                    // A 401 status posts an ExpiredSessionEvent on the default event bus before
                    // the results are emptied.
                    if (details != null && details.statusCode == 401)
                    {
                        EventBus.getDefault().post(new ExpiredSessionEvent(null));
                    }
                }

                results.clear();
                refreshAdapter(UserSearchFragment.this);
            }
        };

        //lazily take the advanced search fields out of the current user's data
        PortalConfig apiClient = MainApplication.apiClient;

        // Done once per client. The key is removed from the current user's data when read. If it
        // holds a JSONObject, that object is wrapped. If the key is absent, an empty set of fields
        // is created. If the key holds anything else, the field stays null, so this search skips
        // the extra parameters and the next search finds the key gone and creates empty fields.
        if (apiClient.advancedSearchFields == null)
        {
            JSONObject currentUser = MainApplication.currentUser;

            if (currentUser.has("advanced_search_fields"))
            {
                Object fields = currentUser.remove("advanced_search_fields");

                if (fields != null && fields instanceof JSONObject)
                {
                    apiClient.advancedSearchFields = new AdvancedSearchFields((JSONObject) fields);
                }
            }
            else
            {
                apiClient.advancedSearchFields = new AdvancedSearchFields();
            }
        }

        AdvancedSearchFields searchFields = apiClient.advancedSearchFields;

        if (NetworkHelper.validateRequest(dispatcher, listener, errorHandler))
        {
            if (TextUtils.isEmpty(query))
            {
                errorHandler.onErrorResponse(new VolleyError("Query string can not be empty"));
            }
            else
            {
                Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v2/user/search")).buildUpon()
                        .appendQueryParameter("term", query);
                StringBuilder userIds = new StringBuilder();
                StringBuilder groupIds = new StringBuilder();

                for (ContentItem entity : excludedEntities)
                {
                    if (entity instanceof UserProfile)
                    {
                        userIds.append(entity.getPK());
                        userIds.append(",");
                        continue;
                    }

                    if (entity instanceof JsonContentItem)
                    {
                        groupIds.append(entity.getPK());
                        groupIds.append(",");
                    }
                }

                if (userIds.length() > 0)
                {
                    userIds.deleteCharAt(userIds.length() - 1);
                    builder.appendQueryParameter("user_exclude", userIds.toString());
                }

                if (groupIds.length() > 0)
                {
                    groupIds.deleteCharAt(groupIds.length() - 1);
                    builder.appendQueryParameter("group_exclude", groupIds.toString());
                }

                // On v2, self exclusion is sent as allowSelf instead of an id, and only when
                // search fields are present.
                if (searchFields != null)
                {
                    builder.appendQueryParameter("allowSelf", String.valueOf(includeSelf))
                            .appendQueryParameter("includeUsers", "true")
                            .appendQueryParameter("includeGroups", "true");

                    // The enabled groups are read from "groups_search_enabled" once and the key is
                    // removed; later searches reuse the cached list. Entries that are missing
                    // become empty strings through optString.
                    if (searchFields.groupsSearchEnabled == null)
                    {
                        searchFields.groupsSearchEnabled = new ArrayList<>();
                        Object enabled = searchFields.remove("groups_search_enabled");

                        if (enabled != null && enabled instanceof JSONArray)
                        {
                            JSONArray array = (JSONArray) enabled;

                            for (int index = 0; index < array.length(); index++)
                            {
                                String group = array.optString(index, "");
                                searchFields.groupsSearchEnabled.add(group);
                            }
                        }
                    }

                    // Each group becomes its own repeated searchByGroups[] parameter, so two
                    // groups add the parameter twice.
                    for (String group : (ArrayList<String>) searchFields.groupsSearchEnabled)
                    {
                        builder.appendQueryParameter("searchByGroups[]", group);
                    }

                    // Same one-time decoding as above, for "groups_displayed".
                    if (searchFields.groupsDisplayed == null)
                    {
                        searchFields.groupsDisplayed = new ArrayList<>();
                        Object displayed = searchFields.remove("groups_displayed");

                        if (displayed != null && displayed instanceof JSONArray)
                        {
                            JSONArray array = (JSONArray) displayed;

                            for (int index = 0; index < array.length(); index++)
                            {
                                String group = array.optString(index, "");
                                searchFields.groupsDisplayed.add(group);
                            }
                        }
                    }

                    for (String group : (ArrayList<String>) searchFields.groupsDisplayed)
                    {
                        builder.appendQueryParameter("displaySelectedHierachies[]", group);
                    }
                }

                String url = builder.build().toString();
                request = new ApiRequest(0, url, null, listener, errorHandler);
                dispatcher.enqueue(request);
            }
        }

        return request;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The listeners are taken only from an activity that implements them; otherwise they stay
        // null and their callbacks are skipped.
        if (activity instanceof SelectionListener)
        {
            selectionListener = (SelectionListener) activity;
        }

        if (activity instanceof FragmentLifecycleListener)
        {
            lifecycleListener = (FragmentLifecycleListener) activity;
        }
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();

        if (lifecycleListener != null)
        {
            lifecycleListener.onFragmentDetached();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        //rebuild the selection list from the recent entities
        if (userSelection != null)
        {
            // Rebuilt on every resume from recentEntities minus excludedEntities, using equals, so
            // recent items added while away appear in the list.
            userSelection.clear();
            userSelection.addAll(recentEntities == null ? new ArrayList() : recentEntities);

            if (excludedEntities != null)
            {
                userSelection.removeAll(excludedEntities);
            }
        }

        // With collapseOnEmpty off the screen opens straight into typing; with it on, the pill
        // header shows and the keyboard is hidden.
        if (!collapseOnEmpty)
        {
            showSearchInput();
        }
        else
        {
            inSearchMode = false;
            pillHeader.setVisibility(View.VISIBLE);
            ViewUtils.hideKeyboardForView(getActivity(), searchField);
        }

        if (!TextUtils.isEmpty(pendingQuery))
        {
            searchField.setText(pendingQuery);
            startSearch(pendingQuery);
        }
        else
        {
            searchField.setText("");
        }

        // A pending entity is scrolled to once and then forgotten; otherwise the list is reset to
        // userAdapter.
        if (pendingEntity != null)
        {
            resultsView.post(new ScrollToItemTask(this, pendingEntity));
            pendingEntity = null;
        }
        else
        {
            resultsView.setAdapter(userAdapter);
        }

        searchIcon.setVisibility(selectedPills.isEmpty() ? View.GONE : View.VISIBLE);
        clearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);

        if (lifecycleListener != null)
        {
            lifecycleListener.onFragmentResumed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Resources res = getResources();

        searchIcon = view.findViewById(R.id.search_icon);

        results = new ArrayList();
        // userSelection becomes the recent section and selectedPills the selected section, so
        // later in-place changes to either list feed this adapter.
        userAdapter = new UserListAdapter(view.getContext(), userSelection, selectedPills, this);
        userAdapter.addIconResId = iconResId;
        userAdapter.removeIconResId = 2131231404;

        resultsView.setAdapter(userAdapter);
        resultsView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // Shares the results list the search listeners refill, so refreshAdapter only has to
        // notify.
        resultAdapter = new UserSearchResultAdapter(view.getContext(), results, this);
        resultAdapter.iconResId = iconResId;
        resultAdapter.emptyText = res.getString(R.string.user_search_empty_label);

        TextView tolabel = view.findViewById(R.id.to_label);
        tolabel.setVisibility(View.GONE);
        pillList = view.findViewById(R.id.pill_list);

        pillLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        pillList.setLayoutManager(pillLayoutManager);

        // Taps on the pill strip are watched, not the pills themselves; intercepting returns false
        // except in the case below.
        pillList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
        {
            @Override
            public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
            {
                if (e.getAction() == (MotionEvent.ACTION_UP))
                {
                    //check to see if the user clicked on whitespace behind the 'to' field.
                    //if so, show the search field.
                    int lastPosition = pillLayoutManager.findLastVisibleItemPosition();
                    View lastView = pillLayoutManager.findViewByPosition(lastPosition);

                    // A finger lifted to the right of the last visible pill counts as a tap on the
                    // empty field, opens the search input, and is consumed.
                    if (lastView != null && e.getX() > lastView.getRight())
                    {
                        onClick(searchIcon);
                        return true;
                    }
                }

                return false;
            }

            @Override
            public final void onRequestDisallowInterceptTouchEvent(boolean disallow)
            {
            }

            @Override
            public final void onTouchEvent(RecyclerView rv, MotionEvent e)
            {
            }
        });

        pillAdapter = new PillAdapter(this);

        if (selectedPills == null)
        {
            selectedPills = new ArrayList<>();
        }

        // Pills are added in selection order, matching the selected section of userAdapter.
        for (ContentItem pill : selectedPills)
        {
            pillAdapter.addItem(pill);
        }

        pillList.setAdapter(pillAdapter);

        pillHeader = view.findViewById(R.id.pill_header);
        searchIcon.setOnClickListener(this);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null)
        {
            // Bundle.getInt gives 0 when the key is missing, which selects the v2 search.
            endpointVersion = args.getInt("key_endpoint_version");
        }
    }

    @Override
    public final void onClick(View view)
    {
        // A search-icon tap opens typing. With pills present, a tap on the to label or any tap
        // while searching clears the query and returns to the pill list. Every other view goes to
        // the superclass.
        if (view == searchIcon)
        {
            showSearchInput();
        }
        else if (view == toTextView && pillAdapter.c() > 0)
        {
            // Setting collapseOnEmpty here makes the branch below collapse to the pill header, and
            // the setting stays for later resumes.
            collapseOnEmpty = true;
            searchField.getText().clear();

            if (!collapseOnEmpty)
            {
                showSearchInput();
            }
            else
            {
                inSearchMode = false;
                pillHeader.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboardForView(getActivity(), searchField);
            }

            resultsView.setAdapter(userAdapter);
        }
        else if (inSearchMode && !selectedPills.isEmpty())
        {
            // Unlike the case above, this keeps collapseOnEmpty as it is, so the screen may stay
            // in typing mode.
            searchField.getText().clear();

            if (!collapseOnEmpty)
            {
                showSearchInput();
            }
            else
            {
                inSearchMode = false;
                pillHeader.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboardForView(getActivity(), searchField);
            }

            resultsView.setAdapter(userAdapter);
        }
        else
        {
            super.onClick(view);
        }
    }

    @Override
    public final void onSearchIconClick() {
        // Routed through onClick so an icon tap and a tap on the search icon view take the same
        // path.
        onClick(searchIcon);
    }


    //-Inner classes and interfaces---------------------------------------------------------------------------------------------------

    public interface SelectionListener
    {
        void onEntitySelected(UserSearchFragment fragment, ContentItem entity);

        /**
         * Called from onBackButtonClicked, and so also from close(), after the back stack pop is
         * attempted.
         */
        void onSearchClosed(UserSearchFragment fragment);
    }

    public interface FragmentLifecycleListener
    {
        /**
         * Called at the end of onResume, after the views and search state are restored.
         */
        void onFragmentResumed();

        /**
         * Called after the superclass has finished detaching the fragment.
         */
        void onFragmentDetached();
    }

    /**
     * Used by every search callback: it switches resultsView to the results and notifies a full
     * data change, since the listeners replace the whole results list.
     */
    public static void refreshAdapter(UserSearchFragment usf)
    {
        usf.resultsView.setAdapter(usf.resultAdapter);
        usf.resultAdapter.notifyDataSetChanged();
    }
}
