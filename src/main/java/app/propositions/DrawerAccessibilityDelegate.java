/*
 * An accessibility delegate with two roles, chosen by kind. For kinds 0 and 1, it labels a
 * ScrollViewHolder header with a prefix string plus the start or end filter title of a
 * TimeRequest. For kind 2, it reports accessibility for a DrawerLayout. It puts the open drawer's
 * title on window-state events and reports the DrawerLayout class name. When CAN_HIDE_DESCENDANTS
 * is false, it rebuilds the node so that only children accepted by includeChildForAccessibility
 * appear. The state and owner fields change type with kind, and the casts rely on that.
 */
package app.propositions;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.accessibility.AccessibilityDelegateBase;
import app.accessibility.ViewCompat;
import app.model.TimeRequest;
import app.nodeinfo.NodeAction;
import app.nodeinfo.NodeInfoWrapper;

import KotlinRuntime.Intrinsics;

import java.util.List;
import java.util.WeakHashMap;

// -----------------------------------------------------------------------------------------
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase
{
    // -----------------------------------------------------------------------------------------
    public final int kind;
    /**
     * Holds the ScrollViewHolder for kinds 0 and 1. For kind 2 it holds a Rect that is reused to
     * carry node bounds, so no Rect is allocated per call.
     */
    public final Object state;
    /**
     * Holds the TimeRequest for kinds 0 and 1 and the DrawerLayout for kind 2.
     */
    public final Object owner;


    
    // -------------------------------------------------------------------------------------------
    public DrawerAccessibilityDelegate(ScrollViewHolder viewHolder, TimeRequest mode, int side)
    {
        super();

        // side doubles as kind: 0 labels the header with the start filter, and 1 labels it with
        // the end filter.
        this.kind = side;
        this.state = viewHolder;
        this.owner = mode;
    }


    // -------------------------------------------------------------------------------------------
    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout)
    {
        super();

        kind = 2;
        owner = drawerLayout;
        // Scratch rectangle, filled and read again on each node initialisation in kind 2.
        state = new Rect();
    }


    // -------------------------------------------------------------------------------------------
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event)
    {
        switch(kind)
        {
            case 0:
            case 1:
            default:
            {
                // Kinds 0 and 1 keep the default event population.
                return super.dispatchPopulateAccessibilityEvent(host, event);
            }

            case 2:
            {
                boolean result = true;

                // Window-state events are handled here and return true without calling the wrapped
                // delegate, so the only text added is the open drawer's title. All other event
                // types go to the wrapped delegate.
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                {
                    List<CharSequence> text = event.getText();
                    DrawerLayout drawerLayout = (DrawerLayout) owner;

                    View drawerView = findOpenDrawer(drawerLayout);

                    if (drawerView != null)
                    {
                        int gravity = drawerGravity(drawerLayout, drawerView);
                        drawerLayout.getClass();
                        WeakHashMap weakHashMap = ViewCompat.viewMap;
                        int layoutDirection = drawerLayout.getLayoutDirection();
                        // Resolves START or END against the layout direction. For example, START
                        // in a right-to-left layout becomes RIGHT.
                        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
                        CharSequence title = drawerLayout.getDrawerTitle(absoluteGravity);

                        // A drawer with no title set adds nothing to the event text.
                        if (title != null)
                        {
                            text.add(title);
                        }
                    }
                }
                else
                {
                    result = originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
                }

                return result;
            }
        }
    }


    // -------------------------------------------------------------------------------------------
    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event)
    {
        switch(kind)
        {
            case 0: 
            case 1: 
            default:
            {
                super.onPopulateAccessibilityEvent(host, event);
                break;
            }

            case 2:
            {
                super.onPopulateAccessibilityEvent(host, event);
                // Kind 2 reports the DrawerLayout class name in events as well, matching the name
                // placed on its node info.
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            }
        }
    }


    // -------------------------------------------------------------------------------------------
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event)
    {
        switch(kind)
        {
            case 0:
            case 1:
            default:
            {
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }

            case 2:
            {
                // When CAN_HIDE_DESCENDANTS is set, every child event is forwarded. Otherwise only
                // children that includeChildForAccessibility accepts are forwarded, and returning
                // false stops the event from going further.
                if (CAN_HIDE_DESCENDANTS || includeChildForAccessibility(child))
                {
                    return originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
                }

                return false;
            }
        }
    }

    
    // -------------------------------------------------------------------------------------------
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info)
    {
        Object owner = this.owner;
        Object state = this.state;
        View.AccessibilityDelegate delegate = this.originalDelegate;

        switch(kind)
        {
            case 0:
            {
                // The wrapped delegate fills the node first. The content description is then
                // replaced by a resource string followed by the start filter title.
                Intrinsics.requireParam(host, "host");

                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

                ScrollView scrollView = (ScrollView) ((ScrollViewHolder) state).binding.headerView;
                String string = scrollView.getContext().getString(2131886093);
                String text = ((TimeRequest) owner).startFilter.getTitle();

                // The prefix and title are joined with no separator, so any spacing must come from
                // the string resource. The two TextViews found next get value 2
                // (IMPORTANT_FOR_ACCESSIBILITY_NO), so they are not read out separately from this
                // description.
                info.setContentDescription(string + text);

                ((TextView) host.findViewById(2131297280)).setImportantForAccessibility(2);
                ((TextView) host.findViewById(2131297279)).setImportantForAccessibility(2);

                break;
            }

            case 1:
            {
                // Works like kind 0 but uses the end filter title and its own prefix resource. The
                // child TextViews keep their accessibility settings here.
                Intrinsics.requireParam(host, "host");
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                ScrollView scrollView = (ScrollView) ((ScrollViewHolder) state).binding.headerView;
                String string = scrollView.getContext().getString(2131886092);
                String text = ((TimeRequest) owner).endFilter.getTitle();
                info.setContentDescription(string + text);
                break;
            }

            default:
            {
                // This default branch is the kind 2 path.
                boolean canHideDescendants = CAN_HIDE_DESCENDANTS;
                AccessibilityNodeInfo info2 = info.nodeInfo;

                if (canHideDescendants)
                {
                    delegate.onInitializeAccessibilityNodeInfo(host, info2);
                }
                else
                {
                    // obtain(info2) creates a new node holding info2's fields. The delegate writes
                    // into that copy, and the real node is then rebuilt from it with a filtered
                    // child list.
                    AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(info2);
                    delegate.onInitializeAccessibilityNodeInfo(host, copy);

                    info.sourceId = -1;
                    info2.setSource(host);

                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    ViewParent parentForAccessibility = host.getParentForAccessibility();

                    // Parents that are not Views, such as a view root, are not set as the node's
                    // parent.
                    if (parentForAccessibility instanceof View)
                    {
                        View parentView = (View) parentForAccessibility;
                        
                        info.parentId = -1;
                        info2.setParent(parentView);
                    }

                    Rect rect = (Rect) state;
                    // Bounds pass through the Rect kept in state, so no new Rect is allocated per
                    // call.
                    copy.getBoundsInScreen(rect);

                    info2.setBoundsInScreen(rect);
                    info2.setVisibleToUser(copy.isVisibleToUser());
                    info2.setPackageName(copy.getPackageName());
                    info.setClassName(copy.getClassName());
                    info.setContentDescription(copy.getContentDescription());
                    info2.setEnabled(copy.isEnabled());
                    info2.setFocused(copy.isFocused());
                    info2.setAccessibilityFocused(copy.isAccessibilityFocused());
                    info2.setSelected(copy.isSelected());
                    info.addActions(copy.getActions());

                    // The cast requires the host to be a ViewGroup.
                    ViewGroup viewGroup = (ViewGroup) host;
                    int childCount = viewGroup.getChildCount();

                    for (int i = 0; i < childCount; i++)
                    {
                        View childView = viewGroup.getChildAt(i);

                        // Excluded children are never added, so they stay out of the accessibility
                        // tree.
                        if (includeChildForAccessibility(childView))
                        {
                            info2.addChild(childView);
                        }
                    }
                }

                // Runs after either branch, so both paths report the DrawerLayout class name.
                String className = "androidx.drawerlayout.widget.DrawerLayout";
                info.setClassName(className);

                // The container node is made unfocusable, and its focus and clear-focus actions
                // are removed.
                info2.setFocusable(false);
                info2.setFocused(false);

                info2.removeAction(
                    (AccessibilityNodeInfo.AccessibilityAction) NodeAction.ACTION_FOCUS.action
                );

                info2.removeAction(
                    (AccessibilityNodeInfo.AccessibilityAction) NodeAction.ACTION_CLEAR_FOCUS.action
                );

                break;
            }
        }
    }
}
