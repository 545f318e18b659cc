/*
 * Combines many unrelated helpers in one type, chosen by the kind passed to or set by a
 * constructor, with all state kept in two untyped slots, first and second. Instance methods cast
 * those slots to whatever a particular constructor stored, so a method used on an instance built
 * for a different kind will usually fail with a ClassCastException or NullPointerException. Some
 * methods come in groups that share one slot layout: the span-style methods use an int array and a
 * list, the record methods use two keyed maps, and the image methods use a grid object.
 * getInstance lazily builds a single shared default instance backed by two copy-on-write sets.
 */
package io.sentry;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import databinding.PaymentMethodItemBinding;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import model.CurrentInfo;
import app.model.PaymentMethodType;
import model.UserPaymentMethod;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParserException;

import prefs.PreferenceStore;

import q8.k2_2;

/**
 * The class has no fields besides kind, first and second, so any new behaviour must fit its state
 * into those two slots and be tied to a kind value of its own.
 */
public class HandlerWrapper implements r0.X_2, n3.a_2, n3.b_2, M8.c_2, Dc.j, l1.o_2 {
   /**
    * Declared volatile so the double-checked locking in getInstance never hands another thread a
    * reference to an instance whose slots are not yet set.
    */
   public static volatile HandlerWrapper instance;
   // Selects which of the merged behaviours this instance has.
   public final int kind;
   /**
    * Holds different things depending on kind: the image for 18, a reusable Rect for 20, the
    * preference key for 25, colour stops for 23 and an int array for the span methods.
    */
   public Object first;
   /**
    * Partner of first: the ViewPager for 20, the store for 25, stop positions for 23, the list of
    * span items for the span methods.
    */
   public Object second;

   /**
    * The marker only tells this overload apart from the others; both slots stay null until some
    * other code sets them.
    */
   public HandlerWrapper(char marker, int kind) {
      this.kind = kind;
   }

   /**
    * Stores both objects exactly as given; this layout is used by d and f, which forward to first
    * and second separately.
    */
   public HandlerWrapper(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 18 keeps the image in first, which isInside and countTransitions read, and an R4.a_2
    * built from the same image in second.
    */
   public HandlerWrapper(Q4.b_2 image) throws M4.h_2 {
      this.kind = 18;
      this.first = image;
      this.second = new R4.a_2(image);
   }

   /**
    * The Rect is created once here and overwritten on every call to p, so no new Rect is allocated
    * for each insets pass.
    */
   public HandlerWrapper(ViewPager viewPager) {
      this.kind = 20;
      this.second = viewPager;
      this.first = new Rect();
   }

   /**
    * Kind 10: c() stores items in this map under the key that keyProvider derives; a
    * ConcurrentHashMap rejects null keys and values, so a null item or key throws.
    */
   public HandlerWrapper(M8.b_2 keyProvider) {
      this.kind = 10;
      this.first = new ConcurrentHashMap<>();
      this.second = keyProvider;
   }

   /**
    * Kind 3: the factory must not be null; the map is cleared and refilled by b() to hold a count
    * for each type.
    */
   public HandlerWrapper(F.q_2 factory) {
      this.kind = 3;
      Rb.k_2.f(factory, "factory");
      this.first = factory;
      this.second = new LinkedHashMap<>();
   }

   /**
    * Both trackers receive the same S5.c_2 built from source, so state held there is shared;
    * getPrimary and getSecondary read them back under R5.a_2.a and R5.a_2.b.
    */
   public HandlerWrapper(com.onesignal.l_2 source, com.onesignal.l_2 secondSource, com.onesignal.l_2 thirdSource) {
      this.kind = 15;
      ConcurrentHashMap map = new ConcurrentHashMap<>();
      this.first = map;
      S5.c_2 shared = new S5.c_2(source);
      this.second = shared;
      map.put(R5.a_2.a, new S5.b_2(shared, secondSource, thirdSource));
      map.put(R5.a_2.b, new S5.d_2(shared, secondSource, thirdSource));
   }

   /**
    * Kind 13 keeps the owner in second and leaves first null, so toString prints "[ ] null" until
    * first is assigned.
    */
   public HandlerWrapper(Q0.e_2 owner) {
      this.kind = 13;
      this.second = owner;
   }

   /**
    * The runnable is posted to the main looper, so it runs on the main thread only after this
    * constructor has returned and the slots are set.
    */
   public HandlerWrapper(h6.n_2 target) {
      this.kind = 6;
      new HashMap<>();
      this.second = new HashMap<>();
      this.first = target;
      new Handler(Looper.getMainLooper()).post(new D3.i_2(3, this));
   }

   /**
    * Kind 22 built from an Animation: first holds it and second stays null.
    */
   public HandlerWrapper(Animation animation) {
      this.kind = 22;
      this.first = animation;
      this.second = null;
   }

   /**
    * Kind 22 built from an Animator: the animator is wrapped in a new AnimatorSet held in second,
    * and first stays null.
    */
   public HandlerWrapper(Animator animator) {
      this.kind = 22;
      this.first = null;
      AnimatorSet set = new AnimatorSet();
      this.second = set;
      set.play(animator);
   }

   /**
    * Builds parallel stop arrays with one colour and one position per index; positions needs at
    * least as many entries as colors, and a null entry throws on unboxing.
    */
   public HandlerWrapper(ArrayList colors, ArrayList positions) {
      this.kind = 23;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];

      for (int index = 0; index < size; index++) {
         ((int[])this.first)[index] = (Integer)colors.get(index);
         ((float[])this.second)[index] = (Float)positions.get(index);
      }
   }

   /**
    * Two stops, at positions 0 and 1.
    */
   public HandlerWrapper(int startColor, int endColor) {
      this.kind = 23;
      this.first = new int[]{startColor, endColor};
      this.second = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops, with the centre colour at position 0.5.
    */
   public HandlerWrapper(int startColor, int centerColor, int endColor) {
      this.kind = 23;
      this.first = new int[]{startColor, centerColor, endColor};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Allocates one slot for each index from h to i inclusive, for example h=3 and i=7 give 5
    * slots; toIndex converts an index into this array.
    */
   public HandlerWrapper(d5.b_2 box) {
      this.kind = 24;
      this.first = new d5.b_2(box);
      this.second = new F8.q1_2[box.i - box.h + 1];
   }

   /**
    * Kind 25: setValue writes its value under this key into the store.
    */
   public HandlerWrapper(PreferenceStore store, String key) {
      this.kind = 25;
      this.second = store;
      this.first = key;
   }

   /**
    * Finds the package name that owns the given resource id, so getString can look up other
    * strings by name in that package.
    */
   public HandlerWrapper(Context context) {
      this.kind = 17;
      V2.y_2.g(context);
      Resources resources = context.getResources();
      this.first = resources;
      this.second = resources.getResourcePackageName(2131886937);
   }

   public HandlerWrapper(Context context, E0.b_2 owner) {
      this.kind = 26;
      this.first = owner;
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      Rb.k_2.e(displayMetrics, "context.resources.displayMetrics");
      this.second = displayMetrics;
   }

   /**
    * Kind 27 keeps the view binding and the payment method; bind() copies the method's data into
    * the views.
    */
   public HandlerWrapper(PaymentMethodItemBinding binding, UserPaymentMethod userPaymentMethod) {
      this.kind = 27;
      Rb.k_2.f(userPaymentMethod, "userPaymentMethod");
      this.first = binding;
      this.second = userPaymentMethod;
   }

   public HandlerWrapper(g0.b_2 scope) {
      this.kind = 28;
      this.second = scope;
      this.first = new d2.a_2(6, this);
   }

   /**
    * The argument is ignored; the two arrays are printed by toString for kind 19.
    */
   public HandlerWrapper(int unused) {
      this.kind = 19;
      this.first = new JSONArray();
      this.second = new JSONArray();
   }

   /**
    * Chooses the slot contents from kind; any kind not listed, including 0 used by getInstance,
    * gets two CopyOnWriteArraySets.
    */
   public HandlerWrapper(int kind, byte marker) {
      this.kind = kind;
      switch (kind) {
         case 2:
            this.first = new S2.h_2();
            this.second = new D0.b_2();
            break;
         case 5:
            this.first = new HashMap<>();
            this.second = new HashMap<>();
            break;
         case 7: {
            // Hex digits and the reverse lookup table (upper case maps like lower case).
            this.first = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
            // The 128-entry table covers byte values 0 to 127; an encoding byte b gets decoding[b]
            // = its index in first, so the lookup inverts the first array.
            this.second = new byte[128];
            byte[] decoding = (byte[])this.second;

            // Every entry is set to -1 before inversion, so any byte not in the encoding array
            // reads back as -1.
            for (int index = 0; index < decoding.length; index++) {
               decoding[index] = -1;
            }

            byte[] encoding = (byte[])this.first;
            for (int index = 0; index < encoding.length; index++) {
               decoding[encoding[index]] = (byte)index;
            }

            // This must run after the inversion loop, because it copies entries 97 to 102 that the
            // loop has just filled into entries 65 to 70.
            decoding[65] = decoding[97];
            decoding[66] = decoding[98];
            decoding[67] = decoding[99];
            decoding[68] = decoding[100];
            decoding[69] = decoding[101];
            decoding[70] = decoding[102];
            break;
         }
         case 9:
            this.first = new v.i_2();
            this.second = new v.g();
            break;
         case 11:
            this.first = new LinkedHashMap<>();
            this.second = new LinkedHashMap<>();
            break;
         case 21: {
            // The holder starts with room for 16 references and a count of 0.
            Reference[] references = new Reference[16];
            P.f_2 holder = new P.f_2();
            holder.q = references;
            holder.s = 0;
            this.first = holder;
            this.second = new ReferenceQueue<>();
            break;
         }
         case 29:
            // Sixteen initial buckets, load factor 0.75 and concurrency level 10.
            this.first = new ConcurrentHashMap<>(16, 0.75F, 10);
            this.second = new ReferenceQueue<>();
            break;
         default:
            this.first = new CopyOnWriteArraySet<>();
            this.second = new CopyOnWriteArraySet<>();
            break;
      }
   }

   /**
    * Builds a transform from the pixel-centre rectangle (0.5,0.5)..(dimension−0.5) to the four
    * points in the order topLeft, topRight, bottomRight, bottomLeft, then samples the image
    * through it; for dimensionX=21, maxX is 20.5.
    */
   public static Q4.b_2 sampleGrid(Q4.b_2 image, M4.n_2 topLeft, M4.n_2 bottomLeft, M4.n_2 bottomRight, M4.n_2 topRight, int dimensionX, int dimensionY) throws M4.h_2 {
      float maxX = (float)dimensionX - 0.5F;
      float maxY = (float)dimensionY - 0.5F;
      return io.sentry.config.a_2.r0(image, dimensionX, dimensionY, Q4.e_2.a(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, topLeft.a, topLeft.b, topRight.a, topRight.b, bottomRight.a, bottomRight.b, bottomLeft.a, bottomLeft.b));
   }

   /**
    * Passes the value M4.n_2.a computes for the two points to J.a0_2.B0 and returns its int
    * result.
    */
   public static int roundedDistance(M4.n_2 from, M4.n_2 to) {
      return J.a0_2.B0(M4.n_2.a(from, to));
   }

   /**
    * The first check skips locking once the instance exists; the second check inside the lock
    * stops two racing threads from both creating one.
    */
   public static HandlerWrapper getInstance() {
      if (instance == null) {
         synchronized (HandlerWrapper.class) {
            if (instance == null) {
               instance = new HandlerWrapper(0, (byte) 0);
            }
         }
      }
      return instance;
   }

   /**
    * Adds one to the count stored for point, starting at 1 when point is absent; a count of 2
    * becomes 3.
    */
   public static void increment(HashMap counts, M4.n_2 point) {
      Integer count = (Integer)counts.get(point);
      int value;
      if (count == null) {
         value = 1;
      } else {
         value = count + 1;
      }

      counts.put(point, value);
   }

   /**
    * Accepts a from 0 inclusive up to image.q exclusive, and b strictly between 0 and image.r.
    */
   public boolean isInside(M4.n_2 point) {
      Q4.b_2 image = (Q4.b_2)this.first;
      boolean inside;
      if (point.a >= 0.0F && point.a < (float)image.q && point.b > 0.0F && point.b < (float)image.r) {
         inside = true;
      } else {
         inside = false;
      }

      return inside;
   }

   /**
    * Does nothing when the array is missing or position lies past its end. The tail moves right by
    * count, values pushed past the end are dropped, and the gap is filled with -1; for [a,b,c,d,…]
    * with position 1 and count 2 the result is [a,-1,-1,b,c,…].
    */
   public void shiftForInsertion(int position, int count) {
      int[] values = (int[])this.first;
      if (values != null && position < values.length) {
         int end = position + count;
         // Growing to hold end first keeps the copy length grown.length − position − count from
         // going negative.
         this.ensureCapacity(end);
         int[] grown = (int[])this.first;
         System.arraycopy(grown, position, grown, end, grown.length - position - count);
         Arrays.fill((int[])this.first, position, end, -1);
         List items = (List)this.second;
         if (items != null) {
            // Every item at or after the insertion point moves up by count, so item positions stay
            // in step with the shifted array.
            for (int index = items.size() - 1; index >= 0; index--) {
               L1.p0_2 item = (L1.p0_2)((List)this.second).get(index);
               int itemPosition = item.q;
               if (itemPosition >= position) {
                  item.q = itemPosition + count;
               }
            }
         }
      }

   }

   /**
    * The tail moves left by count, and the last count entries become -1 because their old values
    * were copied down.
    */
   public void shiftForRemoval(int position, int count) {
      int[] values = (int[])this.first;
      if (values != null && position < values.length) {
         int end = position + count;
         this.ensureCapacity(end);
         int[] grown = (int[])this.first;
         System.arraycopy(grown, end, grown, position, grown.length - position - count);
         int[] shifted = (int[])this.first;
         Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
         List items = (List)this.second;
         if (items != null) {
            // Runs backwards so that removing an item does not skip the next one. Items inside
            // [position, end) are dropped and later ones move down, so with position 2 and count
            // 3, q=3 is removed and q=6 becomes 3.
            for (int index = items.size() - 1; index >= 0; index--) {
               L1.p0_2 item = (L1.p0_2)((List)this.second).get(index);
               int itemPosition = item.q;
               if (itemPosition >= position) {
                  if (itemPosition < end) {
                     ((List)this.second).remove(index);
                  } else {
                     item.q = itemPosition - count;
                  }
               }
            }
         }
      }

   }

   // Reads the first "id" attribute, then parses the constraint set that follows it.
   public void parseState(Context context, XmlResourceParser parser) {
      // A single set collects every constraint parsed below, and the whole set is stored under the
      // id that was found.
      V0.o_2 constraintSet = new V0.o_2();
      int attributeCount = parser.getAttributeCount();
      int index = 0;

      while (index < attributeCount) {
         String attributeName = parser.getAttributeName(index);
         String attributeValue = parser.getAttributeValue(index);
         // Attributes other than "id" are skipped; only the first id attribute is used.
         if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
            index++;
            continue;
         }

         int identifier;
         // A value containing a slash is resolved by resource name using the text after the first
         // slash.
         if (attributeValue.contains("/")) {
            String name = attributeValue.substring(attributeValue.indexOf(47) + 1);
            identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
         } else {
            identifier = -1;
         }

         if (identifier == -1) {
            // Otherwise the value after its first character is parsed as a number, so "x42" gives
            // 42; a value of a single character only logs, and identifier stays -1.
            if (attributeValue.length() > 1) {
               identifier = Integer.parseInt(attributeValue.substring(1));
            } else {
               Log.e("ConstraintLayoutStates", "error in parsing id");
            }
         }

         try {
            int eventType = parser.getEventType();
            V0.j constraint = null;

            // Uses the XmlPullParser event codes: 0 is start of document, 1 end of document, 2
            // start tag and 3 end tag; the loop reads from the current event until the document
            // ends.
            for (; eventType != 1; eventType = parser.next()) {
               if (eventType != 0) {
                  // Starts at 3 so that a Barrier start tag, which sets nothing, is handled like a
                  // guideline.
                  int tagType = 3;
                  if (eventType != 2) {
                     if (eventType == 3) {
                        String endName = parser.getName().toLowerCase(Locale.ROOT);
                        int endType;
                        switch (endName) {
                           case "guideline":
                              endType = 3;
                              break;
                           case "constraint":
                              endType = 1;
                              break;
                           case "constraintoverride":
                              endType = 2;
                              break;
                           case "constraintset":
                              endType = 0;
                              break;
                           default:
                              endType = -1;
                              break;
                        }

                        // The closing constraintset tag ends the loop, so tags after it are not
                        // read.
                        if (endType == 0) {
                           break;
                        }

                        // Closing a constraint, override or guideline stores the open constraint
                        // under its a field and clears it so the next one starts fresh.
                        if (endType == 1 || endType == 2 || endType == 3) {
                           constraintSet.c.put(constraint.a, constraint);
                           constraint = null;
                        }
                     }
                  } else {
                     String name = parser.getName();
                     switch (name) {
                        case "Layout":
                           tagType = 6;
                           break;
                        case "Motion":
                           tagType = 7;
                           break;
                        case "ConstraintOverride":
                           tagType = 1;
                           break;
                        case "PropertySet":
                           tagType = 4;
                           break;
                        case "Transform":
                           tagType = 5;
                           break;
                        case "Guideline":
                           tagType = 2;
                           break;
                        case "CustomMethod":
                           tagType = 9;
                           break;
                        case "Barrier":
                           break;
                        case "CustomAttribute":
                           tagType = 8;
                           break;
                        case "Constraint":
                           tagType = 0;
                           break;
                        default:
                           tagType = -1;
                           break;
                     }

                     // Cases 0 to 3 open a new constraint; cases 4 to 9 add to the open one and
                     // throw with the line number when none is open.
                     switch (tagType) {
                        case 0:
                           constraint = V0.o_2.g(context, Xml.asAttributeSet(parser), false);
                           break;
                        case 1:
                           constraint = V0.o_2.g(context, Xml.asAttributeSet(parser), true);
                           break;
                        case 2:
                           constraint = V0.o_2.g(context, Xml.asAttributeSet(parser), false);
                           constraint.d.a = true;
                           break;
                        case 3:
                           constraint = V0.o_2.g(context, Xml.asAttributeSet(parser), false);
                           constraint.d.h0 = 1;
                           break;
                        case 4:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }

                           constraint.b.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 5:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }

                           constraint.e.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 6:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }

                           constraint.d.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 7:
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }

                           constraint.c.a(context, Xml.asAttributeSet(parser));
                           break;
                        case 8:
                        case 9: {
                           if (constraint == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                           }

                           HashMap attributes = constraint.f;
                           V0.b_2.a(context, (XmlResourceParser)parser, attributes);
                           break;
                        }
                        default:
                           break;
                     }
                  }
               } else {
                  parser.getName();
               }
            }
         } catch (XmlPullParserException e) {
            Log.e("ConstraintSet", "Error parsing XML resource", e);
         } catch (IOException e) {
            Log.e("ConstraintSet", "Error parsing XML resource", e);
         }

         ((SparseArray)this.second).put(identifier, constraintSet);
         // Stops after the first id attribute; if there is no id attribute, nothing is stored.
         break;
      }
   }

   /**
    * Flag 4 returns the record's b and flag 8 returns its c, and each bit is cleared once read.
    * Once neither bit is left, the record is removed, cleared and passed to L1.t0_2.d.c. For a=12
    * and flag 4, b is returned and the record stays; a later flag 8 returns c and removes it.
    */
   public L.n0_2 popInfo(L1.j0_2 holder, int flag) {
      v.i_2 records = (v.i_2)this.first;
      int index = records.d(holder);
      // Returns null when the holder has no record or the requested bit is not set.
      if (index < 0) {
         return null;
      } else {
         L1.t0_2 record = (L1.t0_2)records.i(index);
         if (record != null) {
            int flags = record.a;
            if ((flags & flag) != 0) {
               int remaining = record.a = flags & ~flag;
               L.n0_2 info;
               if (flag == 4) {
                  info = record.b;
               } else {
                  if (flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }

                  info = record.c;
               }

               if ((remaining & 12) == 0) {
                  records.g(index);
                  record.a = 0;
                  record.b = null;
                  record.c = null;
                  L1.t0_2.d.c(record);
               }
               return info;
            }
         }

         return null;
      }
   }

   /**
    * Looks up the key stored for item, removes it, then removes that key's entry from the first
    * map; for an unknown item the removed key is null.
    */
   public void unregister(p3.k_2 item) {
      HashMap keys = (HashMap)this.second;
      Object key = keys.get(item);
      keys.remove(item);
      ((HashMap)this.first).remove(key);
   }

   /**
    * Succeeds only if item is still in its group's set a; the item is then also dropped from the
    * group's map and has c() called on it.
    */
   public boolean detach(Object item) {
      H4.a_2 group = (H4.a_2)((HashMap)this.second).get(item);
      boolean removed;
      if (group != null && group.a.remove(item)) {
         ((HashMap)group.b.second).remove(item);
         ((p3.k_2)item).c();
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   /**
    * ANDing with -2 clears only the lowest flag bit and keeps the rest.
    */
   public void clearDisappearedFlag(L1.j0_2 holder) {
      L1.t0_2 record = (L1.t0_2)((v.i_2)this.first).get(holder);
      if (record != null) {
         record.a &= -2;
      }
   }

   /**
    * Scans from the end for the first index whose key is holder, marks its value as v.h_2.a and
    * sets q, then drops and clears the holder's record in first.
    */
   public void removeHolder(L1.j0_2 holder) {
      v.g keyed = (v.g)this.second;
      int index = keyed.h() - 1;

      while (index >= 0) {
         if (holder != keyed.i(index)) {
            --index;
         } else {
            Object[] values = keyed.s;
            Object value = values[index];
            Object deleted = v.h_2.a;
            if (value != deleted) {
               values[index] = deleted;
               keyed.q = true;
            }
            break;
         }
      }

      L1.t0_2 record = (L1.t0_2)((v.i_2)this.first).remove(holder);
      if (record != null) {
         record.a = 0;
         record.b = null;
         record.c = null;
         L1.t0_2.d.c(record);
      }

   }

   /**
    * Writes to the same field that getSize reads.
    */
   public void setSize(long size) {
      ((g0.b_2)this.second).q.d = size;
   }

   // Walks the line between both points and counts colour changes on the way.
   public V4.a_2 countTransitions(M4.n_2 from, M4.n_2 to) {
      int x = (int)from.a;
      int y = (int)from.b;
      int endX = (int)to.a;
      int endY = (int)to.b;
      // When the line is steeper than 45 degrees the axes are swapped so the loop always steps
      // along the longer one; from (0,0) to (2,10) it steps along y.
      boolean steep = Math.abs(endY - y) > Math.abs(endX - x);
      if (steep) {
         int swap = y;
         y = x;
         x = swap;
         swap = endY;
         endY = endX;
         endX = swap;
      }

      int dx = Math.abs(endX - x);
      int dy = Math.abs(endY - y);
      // Bresenham error term: starting at −dx/2 rounds the minor-axis step to the nearest pixel.
      int error = -dx / 2;
      int yStep = y < endY ? 1 : -1;
      int xStep = x < endX ? 1 : -1;
      Q4.b_2 image = (Q4.b_2)this.first;
      // Coordinates are swapped back here and in the loop, so the image is always read in its own
      // x,y order.
      boolean inBlack = image.b(steep ? y : x, steep ? x : y);
      int transitions = 0;

      // The end point itself is not sampled; a run B,B,W,W,B before the end counts 2 transitions.
      for (; x != endX; x += xStep) {
         boolean isBlack = image.b(steep ? y : x, steep ? x : y);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += dy;
         if (error > 0) {
            // Stops early if the minor axis reaches its end before x does.
            if (y == endY) {
               break;
            }

            y += yStep;
            error -= dx;
         }
      }

      return new V4.a_2(from, to, transitions);
   }

   /**
    * Forwards to the listener c of the item's group, if the group and listener exist; items with
    * no group are ignored.
    */
   @Override
   public void a(p3.k_2 item) {
      H4.a_2 group = (H4.a_2)((HashMap)this.second).get(item);
      if (group != null) {
         n3.a_2 listener = group.c;
         if (listener != null) {
            listener.a(item);
         }
      }

   }

   /**
    * Clears the counts and maps each slot id to a type through the factory. At most 7 ids of any
    * type are kept, and later ones are removed from slotIds.q through the iterator: nine ids of
    * type A leave seven.
    */
   @Override
   public void b(r0.W_2 slotIds) {
      Rb.k_2.f(slotIds, "slotIds");
      LinkedHashMap counts = (LinkedHashMap)this.second;
      counts.clear();
      Iterator iterator = slotIds.q.iterator();

      while (iterator.hasNext()) {
         Object slotId = iterator.next();
         Object type = ((F.q_2)this.first).b(slotId);
         Integer count = (Integer)counts.get(type);
         int value;
         if (count != null) {
            value = count;
         } else {
            value = 0;
         }

         if (value == 7) {
            iterator.remove();
            continue;
         }

         value++;
         counts.put(type, value);
      }
   }

   /**
    * The map key is whatever the provider in second returns for the item; an item with an equal
    * key replaces the earlier one.
    */
   @Override
   public void c(I8.h_2 item) {
      ((ConcurrentHashMap)this.first).put(((M8.b_2)this.second).a(item), item);
   }

   /**
    * Failures go to the object in first, while f sends responses to the object in second.
    */
   @Override
   public void d(Hc.i_2 call, IOException e) {
      Rb.k_2.f(call, "call");
      ((Qb.e_2)this.first).C(call, e);
   }

   /**
    * Two slot ids match when the types the factory gives for them are equal according to Rb.k_2.b.
    */
   @Override
   public boolean e(Object slotId, Object otherSlotId) {
      F.q_2 factory = (F.q_2)this.first;
      return Rb.k_2.b(factory.b(slotId), factory.b(otherSlotId));
   }

   @Override
   public void f(Hc.i_2 call, Dc.C_2 response) {
      ((Qb.e_2)this.second).C(call, response);
   }

   /**
    * Only checks that property is not null; the value is written under the key in first, whatever
    * the property is.
    */
   public void setValue(Yb.f_2 property, String value) {
      Rb.k_2.f(property, "property");
      ((PreferenceStore)this.second).preferences.edit().putString((String)this.first, value).apply();
   }

   /**
    * Creates a record when the holder has none, then stores info as c and sets bit 8, which
    * popInfo with flag 8 reads and clears.
    */
   public void addPostLayoutInfo(L1.j0_2 holder, L.n0_2 info) {
      v.i_2 records = (v.i_2)this.first;
      L1.t0_2 record = (L1.t0_2)records.get(holder);
      if (record == null) {
         record = L1.t0_2.a();
         records.put(holder, record);
      }

      record.c = info;
      record.a |= 8;
   }

   /**
    * The toggle always shows favorite and cannot take focus. SEPA methods get details formatted
    * from extraDetail and detail, while CARD methods get label or, when it is empty,
    * fallbackLabel. For any other type the name and details views are left as they were.
    */
   public void bind() {
      UserPaymentMethod method = (UserPaymentMethod)this.second;
      boolean favorite = method.favorite;
      PaymentMethodItemBinding binding = (PaymentMethodItemBinding)this.first;
      ((PUIButtonToggle)binding.checkFavorite).setChecked(favorite);
      View checkFavorite = (PUIButtonToggle)binding.checkFavorite;
      Rb.k_2.e(checkFavorite, "checkFavorite");
      m4.a_2.F(checkFavorite);
      checkFavorite.setFocusable(false);
      checkFavorite.setFocusableInTouchMode(false);
      PaymentMethodType type = method.type;
      PaymentMethodType sepa = PaymentMethodType.SEPA;
      View root = (LinearLayout)binding.root;
      TextView details = (TextView)binding.details;
      if (type == sepa) {
         String format = root.getContext().getString(2131886721);
         Rb.k_2.e(format, "getString(...)");
         details.setText(k2_2.e(format, method.extraDetail, method.detail));
         String label = method.label;
         ((PUITextviewCard)binding.cardName).setText(label);
      } else if (type == PaymentMethodType.CARD) {
         if (method.label.length() == 0) {
            String fallbackLabel = method.fallbackLabel;
            ((PUITextviewCard)binding.cardName).setText(fallbackLabel);
         } else {
            String label = method.label;
            ((PUITextviewCard)binding.cardName).setText(label);
         }

         Object[] arguments = new Object[]{method.detail};
         String format = root.getContext().getString(2131886289);
         Rb.k_2.e(format, "getString(...)");
         details.setText(k2_2.e(format, arguments));
      }

   }

   /**
    * Keeps the array at its current length with every entry set to -1, and drops the item list.
    */
   public void clear() {
      int[] values = (int[])this.first;
      if (values != null) {
         Arrays.fill(values, -1);
      }

      this.second = null;
   }

   /**
    * A missing array is created with max(i,10)+1 slots, so i=4 gives 11. An existing one doubles
    * until its length exceeds i, so length 11 with i=30 becomes 44. New slots are -1.
    */
   public void ensureCapacity(int i) {
      int[] oldA = (int[])this.first;
      if (oldA == null) {
         int[] created = new int[Math.max(i, 10) + 1];
         this.first = created;
         Arrays.fill(created, -1);
      } else if (i >= oldA.length) {
         int oldLength = oldA.length;
         int len;
         for (len = oldLength; len <= i; len *= 2) {
         }

         this.first = new int[len];
         System.arraycopy(oldA, 0, (int[])this.first, 0, oldLength);
         Arrays.fill((int[])this.first, oldLength, ((int[])this.first).length, -1);
      }
   }

   public e0.n_2 getScopeValue() {
      return ((g0.b_2)this.second).q.c;
   }

   /**
    * Returns an empty list when y.h_2.b(i, 3) holds. When y.h_2.b(i, 2) holds, the secondary
    * tracker comes first and the primary follows; otherwise only the primary is returned.
    */
   public ArrayList getTrackersFor(int i) {
      P0.a_2.q(i, "entryAction");
      ArrayList list = new ArrayList<>();
      if (y.h_2.b(i, 3)) {
         return list;
      } else {
         S5.a_2 secondary = null;
         if (y.h_2.b(i, 2)) {
            secondary = this.getSecondary();
         }

         if (secondary != null) {
            list.add(secondary);
         }

         list.add(this.getPrimary());
         return list;
      }
   }

   /**
    * Uses the exact slot when it is filled, otherwise searches up to 4 slots away, nearest first
    * and the lower side first; from index 10 it checks 9,11,8,12,…,6,14 and returns null if all
    * are empty.
    */
   public F8.q1_2 findNearby(int i) {
      F8.q1_2[] codewords = (F8.q1_2[])this.second;
      F8.q1_2 codeword = codewords[this.toIndex(i)];
      if (codeword != null) {
         return codeword;
      } else {
         for (int distance = 1; distance < 5; distance++) {
            int before = this.toIndex(i) - distance;
            if (before >= 0) {
               codeword = codewords[before];
               if (codeword != null) {
                  return codeword;
               }
            }

            int after = this.toIndex(i) + distance;
            if (after < codewords.length) {
               codeword = codewords[after];
               if (codeword != null) {
                  return codeword;
               }
            }
         }

         return null;
      }
   }

   /**
    * Lets the pager apply the insets first and returns them unchanged when n() is true. Otherwise
    * each side becomes the smallest value that any child reports after the insets are dispatched
    * to it, and the result is a copy of the insets with those sides.
    */
   @Override
   public l1.n0_2 p(View view, l1.n0_2 insets) {
      l1.n0_2 applied = l1.L_2.k(view, insets);
      if (applied.a.n()) {
         return applied;
      } else {
         int left = applied.b();
         Rect bounds = (Rect)this.first;
         bounds.left = left;
         bounds.top = applied.d();
         bounds.right = applied.c();
         bounds.bottom = applied.a();
         ViewGroup pager = (ViewPager)this.second;
         int childCount = pager.getChildCount();

         for (int index = 0; index < childCount; index++) {
            l1.n0_2 childInsets = l1.L_2.c(pager.getChildAt(index), applied);
            bounds.left = Math.min(childInsets.b(), bounds.left);
            bounds.top = Math.min(childInsets.d(), bounds.top);
            bounds.right = Math.min(childInsets.c(), bounds.right);
            bounds.bottom = Math.min(childInsets.a(), bounds.bottom);
         }

         return applied.f(bounds.left, bounds.top, bounds.right, bounds.bottom);
      }
   }

   /**
    * Rb.k_2.k is called when no info has been set, so this only returns a non-null value.
    */
   public CurrentInfo getCurrentInfo() {
      CurrentInfo info = (CurrentInfo)this.first;
      if (info != null) {
         return info;
      } else {
         Rb.k_2.k("currentInfo");
         throw null;
      }
   }

   /**
    * Rb.k_2.c checks the tracker stored under R5.a_2.a before the cast; getSecondary does the same
    * for R5.a_2.b.
    */
   public S5.a_2 getPrimary() {
      Object tracker = ((ConcurrentHashMap)this.first).get(R5.a_2.a);
      Rb.k_2.c(tracker);
      return (S5.a_2)tracker;
   }

   public S5.a_2 getSecondary() {
      Object tracker = ((ConcurrentHashMap)this.first).get(R5.a_2.b);
      Rb.k_2.c(tracker);
      return (S5.a_2)tracker;
   }

   /**
    * Only kinds 13, 19 and 24 have a text form of their own; other kinds use Object's.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 13: {
            Q0.f_2 variable = (Q0.f_2)this.first;
            String text = "[ ";
            if (variable != null) {
               // Prints the 9 entries of x followed by the object in first.
               for (int index = 0; index < 9; index++) {
                  text = A6.J_2.m(text).append(((Q0.f_2)this.first).x[index]).append(" ").toString();
               }
            }

            return A6.J_2.n(text, "] ").append((Q0.f_2)this.first).toString();
         }
         case 19:
            return "OSOutcomeSourceBody{notificationIds=" + (JSONArray)this.first + ", inAppMessagesIds=" + (JSONArray)this.second + "}";
         case 24: {
            // Prints one line per slot with its row number: an empty slot shows blanks, and a slot
            // with f=12 and e=5 at row 3 prints "  3:  12|  5".
            try (Formatter formatter = new Formatter()) {
               F8.q1_2[] codewords = (F8.q1_2[])this.second;
               int row = 0;
               for (F8.q1_2 codeword : codewords) {
                  if (codeword == null) {
                     formatter.format("%3d:    |   %n", Integer.valueOf(row));
                  } else {
                     formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.f), Integer.valueOf(codeword.e));
                  }
                  row++;
               }

               return formatter.toString();
            }
         }
         default:
            return super.toString();
      }
   }

   /**
    * Asks the listener d of the item's group and returns false when the item has no group or the
    * group no listener.
    */
   @Override
   public boolean u(p3.k_2 item) {
      H4.a_2 group = (H4.a_2)((HashMap)this.second).get(item);
      if (group != null) {
         n3.b_2 listener = group.d;
         if (listener != null) {
            return listener.u(item);
         }
      }

      return false;
   }

   public long getSize() {
      return ((g0.b_2)this.second).q.d;
   }

   /**
    * Android's getIdentifier returns 0 when no string of that name exists in the package, and that
    * case gives null here.
    */
   public String getString(String code) {
      String packageName = (String)this.second;
      Resources resources = (Resources)this.first;
      int identifier = resources.getIdentifier(code, "string", packageName);
      String value;
      if (identifier == 0) {
         value = null;
      } else {
         value = resources.getString(identifier);
      }

      return value;
   }

   /**
    * Subtracts the lowest index h, so with h=3 index 5 maps to slot 2.
    */
   public int toIndex(int i) {
      return i - ((d5.b_2)this.first).h;
   }

   // Clears the entries from the given position up to the next full-span item and returns the cleared end.
   public int invalidateFrom(int i) {
      int[] values = (int[])this.first;
      // Returns -1 when there is no array or i lies past its end, and in that case nothing is
      // cleared.
      if (values == null) {
         return -1;
      }

      if (i >= values.length) {
         return -1;
      }

      int end = -1;
      List items = (List)this.second;
      if (items != null) {
         L1.p0_2 found = null;
         // Removes the last item found exactly at i.
         for (int index = items.size() - 1; index >= 0; index--) {
            L1.p0_2 item = (L1.p0_2)((List)this.second).get(index);
            if (item.q == i) {
               found = item;
               break;
            }
         }

         if (found != null) {
            ((List)this.second).remove(found);
         }

         int size = ((List)this.second).size();
         int next = -1;
         // Takes the first item in list order whose position is at or after i; its position
         // becomes the inclusive end of the cleared range.
         for (int index = 0; index < size; index++) {
            if (((L1.p0_2)((List)this.second).get(index)).q >= i) {
               next = index;
               break;
            }
         }

         if (next != -1) {
            L1.p0_2 item = (L1.p0_2)((List)this.second).get(next);
            ((List)this.second).remove(next);
            end = item.q;
         }
      }

      // With no later item, everything from i to the end is cleared and the array length is
      // returned.
      if (end == -1) {
         int[] all = (int[])this.first;
         Arrays.fill(all, i, all.length, -1);
         return ((int[])this.first).length;
      }

      // The end is inclusive: an item at 7 with i=3 clears 3..7 and returns 8, capped at the array
      // length.
      end++;
      int min = Math.min(end, ((int[])this.first).length);
      Arrays.fill((int[])this.first, i, min, -1);
      return min;
   }
}
