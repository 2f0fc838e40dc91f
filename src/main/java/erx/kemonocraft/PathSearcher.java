/*
 * Runs an A* search for KemonoMob paths in slices, so a long search can be spread over several
 * calls. computePath resets the state, seeds its own binary min-heap with the start node and runs
 * a first pass. continuePath runs further passes from the stored start, end and range. Each pass
 * pops a limited number of nodes and expands the neighbours that GroundNodeProcessor writes into a
 * reusable buffer. The heap, the closest node so far and the iteration count carry over between
 * passes, and searchPath returns a Path to the closest node once the search is stopped, otherwise
 * null.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * 路径搜索
 *
 */
public final class PathSearcher
{
	private PathPoint[] currentPoints;
	private PathPoint[] smallPoints = new PathPoint[48];
	private PathPoint[] largePoints = new PathPoint[1000];
	private final GroundNodeProcessor nodeProcessor;
	private KemonoMob entity;
	private int iterations;
	private int maxIterations;
	/**
	 * Most nodes one searchPath call may pop; minPassLimit is its floor when continuePath shrinks
	 * it.
	 */
	private int passLimit;
	private int minPassLimit = 16;
	private PathPoint startPoint;
	private PathPoint endPoint;
	private PathPoint closestPoint;
	private float maxDistance;
	
	public PathSearcher(GroundNodeProcessor processor,KemonoMob pathingEntity)
	{
		this.nodeProcessor = processor;
		this.entity = pathingEntity;
	}
	
	public Path findPath(IBlockReader reader,KemonoMob pathingEntity,Entity target,float range)
	{
		return this.computePath(reader,pathingEntity,target.func_226277_ct_(),target.func_174813_aQ().field_72338_b,target.func_226281_cx_(),range);
	}
	
	public Path findPath(IBlockReader reader,KemonoMob pathingEntity,BlockPos pos,float range)
	{
		return this.computePath(reader,pathingEntity,pos.func_177958_n() + 0.5D,pos.func_177956_o() + 0.5D,pos.func_177952_p() + 0.5D,range);
	}
	
	public Path findPath(IBlockReader reader,KemonoMob pathingEntity,int x,int y,int z,float range)
	{
		return this.computePath(reader,pathingEntity,x + 0.5D,y + 0.5D,z + 0.5D,range);
	}

	public Path findPath(IBlockReader reader,KemonoMob pathingEntity,double x,double y,double z,float range)
	{
		return this.computePath(reader,pathingEntity,x,y,z,range);
	}

	private Path computePath(IBlockReader reader,KemonoMob pathingEntity,double x,double y,double z,float range)
	{
		this.entity = pathingEntity;
		if(this.entity.k6_2037() && this.entity.k3_1936().k6_4052)
		{
			this.maxIterations = this.entity.k5_1801;
			// With k5_1801 = 1200 this stores 1 here and, since maxIterations / 500 is integer
			// division, multiplies range by 2.
			this.entity.k1_1802 = (int)(maxIterations / 1000.0F);
			range = range * (float)(this.maxIterations / 500);
			this.currentPoints = largePoints;
		}
		else
		{
			this.maxIterations = 800;
			this.currentPoints = smallPoints;
		}
		this.iterations = 0;
		this.passLimit = 128;
		this.minPassLimit = 16;
		{
			this.passLimit = this.passLimit / 3 + 1;
			this.minPassLimit = this.minPassLimit / 2 + 1;
		}
		this.clear();
		nodeProcessor.init(reader,pathingEntity);
		PathPoint pathFrom = nodeProcessor.func_186318_b();
        PathPoint pathTo = nodeProcessor.getPathPointXYZ(x,y,z);
        // The start node has zero path cost, so its heap key equals its straight distance to the
        // target.
        pathFrom.field_75836_e = 0.0F;
        pathFrom.field_75833_f = pathFrom.func_224757_c(pathTo);
        pathFrom.field_75834_g = pathFrom.field_75833_f;
        this.closestPoint = pathFrom;
        this.insert(pathFrom);
        Path path = this.searchPath(pathFrom,pathTo,range);
        this.startPoint = pathFrom;
        this.endPoint = pathTo;
        this.maxDistance = range;
        return path;
	}
	
	public Path continuePath()
	{
		if(this.entity.field_70128_L)
		{
			return null;
		}
		else
		{
			// Each call scales the limit by 0.85 and truncates: 43, 36, 30, 25, 21, 17, 14, 11,
			// then 9 from the floor on.
			this.passLimit = (int)((float)this.passLimit-- * 0.85F);
			if (this.passLimit < this.minPassLimit)
			{
				this.passLimit = this.minPassLimit;
			}
			return this.searchPath(this.startPoint,this.endPoint,this.maxDistance);
		}
	}

	public boolean isStopped()
    {
        return this.startPoint == null;
    }
	
	public void stop()
	{
		this.startPoint = null;
	}
	
	public Path searchPath(PathPoint node,PathPoint node1,float range)
	{
		int i = this.passLimit;
		PathPoint newPoint = this.closestPoint;
		// The iteration counter is not reset between passes, so maxIterations caps the whole
		// search, not one pass.
		while(i-- > 0 && !this.isEmpty())
		{
			this.iterations++;
			if(this.iterations >= this.maxIterations)
			{
				this.stop();
				break;
			}
			PathPoint startPoint = this.pop();
			if(startPoint.equals(node1))
			{
				this.stop();
				newPoint = node1;
				break;
			}
			// Tracks the popped node nearest the target so a partial path can be built if the goal
			// is never reached.
			if(startPoint.func_224757_c(node1) < newPoint.func_224757_c(node1))
			{
				newPoint = startPoint;
			}
			startPoint.field_75842_i = true;
			// findPathOptions fills currentPoints and returns how many entries are valid for this
			// node.
			int i1 = this.nodeProcessor.findPathOptions(currentPoints,startPoint,node1,range);
			for(int j = 0;j < i1;j++)
			{
				PathPoint pathpoint2 = this.currentPoints[j];
				float f = startPoint.func_224757_c(pathpoint2);
				// field_222861_j adds up straight step lengths from the start and is compared to
				// range, which bounds how far the path may wander regardless of penalties.
				pathpoint2.field_222861_j = startPoint.field_222861_j + f;
				// Candidate cost is the parent's cost plus the step length plus the neighbour's
				// field_186286_l penalty; a queued neighbour is only updated when this is lower.
				float f1 = startPoint.field_75836_e + f + pathpoint2.field_186286_l;
				if(pathpoint2.field_222861_j < range && (!pathpoint2.func_75831_a() || f1 < pathpoint2.field_75836_e))
				{
					pathpoint2.field_75841_h = startPoint;
					pathpoint2.field_75836_e = f1;
					pathpoint2.field_75833_f = pathpoint2.func_224757_c(node1) + pathpoint2.field_186286_l;
					if (pathpoint2.func_75831_a())
					{
						this.changeCost(pathpoint2,pathpoint2.field_75836_e + pathpoint2.field_75833_f);
					}
					else
					{
						pathpoint2.field_75834_g = pathpoint2.field_75836_e + pathpoint2.field_75833_f;
	                    this.insert(pathpoint2);
	                }
	            }
	        }
		}
		this.closestPoint = newPoint;
		if(this.isEmpty())
		{
            this.stop();
        }
        if(this.isStopped())
        {
			// If no popped node got closer to the target than the start, there is no path worth
			// following.
			if(newPoint == node)
			{
				return null;
			}
			else
			{
				Path path = this.reconstructPath(node,newPoint);
				return path;
			}
        }
		return null;
	}
	
	private Path reconstructPath(PathPoint pthPoint,PathPoint node)
	{
		List<PathPoint> list = new ArrayList<>();
	    PathPoint pathpoint2 = node;
		list.add(pathpoint2);
		// Walks the parent links back to the root, prepending each node so the list runs from the
		// start to the reached node.
		while(pathpoint2.field_75841_h != null)
		{
			pathpoint2 = pathpoint2.field_75841_h;
			list.add(0,pathpoint2);
		}
	    return new Path(list,node.func_224759_a(),false);
	}
	
	private PathPoint[] heap = new PathPoint[128];
	private int heapSize;
	
	public PathPoint insert(PathPoint node)
	{
		// A full heap doubles its array, for example from 128 to 256 slots, before the new node is
		// placed.
		if(this.heapSize == this.heap.length)
		{
			PathPoint[] aPathPoint = new PathPoint[this.heapSize << 1];
			System.arraycopy(this.heap,0,aPathPoint,0,this.heapSize);
			this.heap = aPathPoint;
		}
		this.heap[this.heapSize] = node;
		node.field_75835_d = this.heapSize;
		this.siftUp(this.heapSize++);
		return node;
	}
	
	public void clear()
	{
		this.heapSize = 0;
	}
	
	public PathPoint pop()
	{
		// Callers must check isEmpty first; the last node moves to the root and sinks, and the
		// popped node's index is set to -1 to mark it as out of the heap.
		PathPoint firstNode = this.heap[0];
		this.heap[0] = this.heap[--this.heapSize];
		this.heap[this.heapSize] = null;
		if(this.heapSize > 0)
		{
			this.siftDown(0);
		}
		firstNode.field_75835_d = -1;
		return firstNode;
	}
	
	public void changeCost(PathPoint node,float dis)
	{
		float oldCost = node.field_75834_g;
		node.field_75834_g = dis;
		if(dis < oldCost)
		{
			this.siftUp(node.field_75835_d);
		}
		else
		{
			this.siftDown(node.field_75835_d);
		}
	}
	
	private void siftUp(int index)
	{
		PathPoint pathpoint = this.heap[index];
		float f = pathpoint.field_75834_g;
		int n;
		for(;index > 0;index = n)
		{
			// The parent of index 5 is (5 - 1) >> 1 = 2, and equal keys stop the climb, so a node
			// never passes a parent with the same key.
			n = index - 1 >> 1;
			PathPoint pathpoint1 = this.heap[n];
			if(f >= pathpoint1.field_75834_g)
			{
				break;
			}
			this.heap[index] = pathpoint1;
			pathpoint1.field_75835_d = index;
		}
		this.heap[index] = pathpoint;
		pathpoint.field_75835_d = index;
	}
	
	private void siftDown(int index)
	{
		PathPoint pathpoint = this.heap[index];
		float f = pathpoint.field_75834_g;
		int index1;
		while(true)
		{
			// Children of index i sit at 2i + 1 and 2i + 2, so index 0 has 1 and 2; a missing
			// right child counts as infinite, and the smaller child rises, the right one on a tie.
			int n1 = 1 + (index << 1);
			int n2 = n1 + 1;
			if(n1 >= this.heapSize)
			{
				break;
			}
			PathPoint pathpoint1 = this.heap[n1];
			float f1 = pathpoint1.field_75834_g;
			float f2;
			PathPoint pathpoint2;
			if(n2 >= this.heapSize)
			{
				pathpoint2 = null;
				f2 = Float.POSITIVE_INFINITY;
			}
			else
			{
				pathpoint2 = this.heap[n2];
				f2 = pathpoint2.field_75834_g;
			}
			if(f1 < f2)
			{
				if(f1 >= f)
				{
					break;
				}
				this.heap[index] = pathpoint1;
				pathpoint1.field_75835_d = index;
				index1 = n1;
			}
			else
			{
				if(f2 >= f)
				{
					break;
				}
	            this.heap[index] = pathpoint2;
	            pathpoint2.field_75835_d = index;
	            index1 = n2;
			}
			index = index1;
		}
		this.heap[index] = pathpoint;
		pathpoint.field_75835_d = index;
	}
	
	public boolean isEmpty()
	{
		return this.heapSize == 0;
	}
}
