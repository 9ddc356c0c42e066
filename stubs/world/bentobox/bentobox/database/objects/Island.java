package world.bentobox.bentobox.database.objects;

import com.google.common.collect.ImmutableSet;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

import world.bentobox.bentobox.api.flags.Flag;
import world.bentobox.bentobox.api.user.User;

/**
 * Stand-in for BentoBox's island: a centre, a range, an owner (null when it has none), members and a
 * name.
 */
public class Island {
    private final Location center;
    private final UUID owner;
    private final int range;
    private final Set<UUID> members = new LinkedHashSet<>();
    private String name;

    public Island(final Location center, final UUID owner, final int range) {
        this.center = center;
        this.owner = owner;
        this.range = range;
        if (owner != null){
            members.add(owner);
        }
    }

    public Location getCenter() {
        return center;
    }

    public World getWorld() {
        return center.getWorld();
    }

    public UUID getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /** The owner and the members. */
    public ImmutableSet<UUID> getMemberSet() {
        return ImmutableSet.copyOf(members);
    }

    public void addMember(final UUID member) {
        members.add(member);
    }

    /** Whether the location is in this world, with x and z each within range of the centre. */
    public boolean onIsland(final Location l) {
        return l.getWorld() == getWorld() && Math.abs(l.getX() - center.getX()) <= range && Math.abs(l.getZ() - center.getZ()) <= range;
    }

    /** Whether the user's rank here (owner 1000, member 500, visitor 0) is at least the flag's. */
    public boolean isAllowed(final User user, final Flag flag) {
        final UUID id = user.getUniqueId();
        final int rank = id.equals(owner) ? 1000 : members.contains(id) ? 500 : 0;
        return rank >= flag.getRank();
    }
}
